/*
 * Prints address data to standard output as a SAX handler: a header first, a label when an
 * address, zipcode or name element opens, then the text between tags, and a closing line break.
 */
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxAtt extends DefaultHandler {
  public void startDocument() throws SAXException {
    System.out.println("주소 데이터");
  }

  public void endDocument() throws SAXException {
    // 이번엔 줄을 바꾸기 위해서 그냥 System.out.println() 을 사용
    System.out.println();
  }

  public void startElement(
    String namespaceURI,
    String lName, // local name
    String qName, // qualified name
    Attributes attrs
  )
  throws SAXException {
    if (lName.equals("address")) {
      // type 애트리뷰트를 반환
      String type = attrs.getValue("type");
      System.out.print(type +" 주소:");
    } else if (lName.equals("zipcode")) {
      // type 애트리뷰트를 반환
      String type = attrs.getValue("type");
      System.out.print(type +" 우편 번호:");
    } else if (lName.equals("name")) {
      System.out.print("이름:");
    }
  }

  public void characters(char ch[], int start, int length) {
    // Every text run is echoed, whitespace included, so the input's line breaks shape the output.
    System.out.print(new String(ch,start,length));
  }
}
