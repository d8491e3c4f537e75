/*
 * SAX callback handler that prints a labeled student listing. It prints a header and divider when
 * the document starts and a closing divider when it ends. Before each address, phone or name
 * element it prints a label, and the address and phone labels include that element's type
 * attribute.
 */
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class AttrHandler extends DefaultHandler {
  public void startDocument() throws SAXException {
    System.out.println("학생 정보");
    System.out.println("-----------------------");
  }

  public void endDocument() throws SAXException {
    System.out.println("-----------------------");
  }

  public void startElement(String namespaceURI, String lName,
                           String qName, Attributes attrs)
                           throws SAXException {
    if (qName.equals("address")) {
      // getValue returns null when the attribute is absent, so the label then starts with "null".
      String type = attrs.getValue("type");
      System.out.print(type + " 주소:");
    } else if (qName.equals("phone")) {
      String type = attrs.getValue("type");
      System.out.print(type + " 전화 번호:");
    } else if (qName.equals("name")) {
      System.out.print("이름:");
    }
  }

  /**
   * Text, including whitespace between elements, is printed as is; a parser may split one text run
   * across several calls, and these join seamlessly here.
   */
  public void characters(char[] ch, int start, int length) {
    System.out.print(new String(ch, start, length));
  }
}
