/*
 * SAX handler that prints start and end messages. Each recoverable error, such as a validity
 * error, is printed instead of ignored, and parsing goes on. Fatal errors still end the parse
 * through DefaultHandler.
 */
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

class SAXVHandler extends DefaultHandler {
  public void startDocument() {
    System.out.println("문서 파싱 시작.");
  }

  public void error(SAXParseException ex) {
    System.out.println(ex);
  }

  public void endDocument() {
    System.out.println("문서 파싱 종료");
  }
}
