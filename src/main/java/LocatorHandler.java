/*
 * SAX handler that traces parsing, printing each start and end tag, each text chunk and the
 * document start and end. Each event is prefixed with the line number the parser's Locator
 * reports. The start line also gives the document's system id. The shared Locator field must be
 * set through setDocumentLocator before startDocument runs, since every callback reads it.
 */
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class LocatorHandler extends DefaultHandler {
  /**
   * Set once by the parser and then read by every callback to report the current position.
   */
  Locator loc;

  public void startDocument() throws SAXException {
    System.out.println("파일의 위치 : " + loc.getSystemId());
    System.out.println(loc.getLineNumber() + " - <문서시작>");
  }

  public void endDocument() throws SAXException {
    System.out.println(loc.getLineNumber() + " - <문서종료>");
  }

  public void setDocumentLocator(Locator locator) {
    this.loc = locator;
  }

  public void startElement(String namespaceURI, String lName,
                           String qName, Attributes attrs)
                           throws SAXException {
    // No newline here, so the element's text follows on the same line, and endElement finishes the
    // line.
    System.out.print(loc.getLineNumber() + " - <" + qName + ">");
  }

  public void endElement(String namespaceURI, String lName,
                         String qName)
                         throws SAXException {
    System.out.println(loc.getLineNumber() + " - </" + qName + ">");
  }

  public void characters(char[] ch, int start, int length) {
    System.out.print(new String(ch, start, length));
  }
}
