/*
 * Records whether a parse reported problems, acting as a SAX error handler: valid starts true,
 * error and fatalError clear it, and warning only prints. Each report prints its line number and
 * message; read isValid after parsing finishes.
 */
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/*-------------------------------------------------------------------
파일이름 : ValidHandler.java
기    능 : XML문서가 유효한지를 판단한다. 
          SAX방식에 의한 유효성 검사를 한다.
-------------------------------------------------------------------*/

class ValidHandler extends DefaultHandler {

  /**
   * Never reset to true, so one instance covers only one parse.
   */
  boolean valid = true;

  // valid 검사 결과를 반환한다.
  public boolean isValid() {return valid;}
  public void warning(SAXParseException e) throws SAXException {
    System.out.print("경고 메시지");
    System.out.print(e.getLineNumber() +" : ");
    System.out.println(e.getMessage());
  }

  public void error(SAXParseException e) throws SAXException {
    valid = false;
    System.out.print("유효하지 않은 문서:");
    System.out.print(e.getLineNumber() +" : ");
    System.out.println(e.getMessage());
  }

  public void fatalError(SAXParseException e) throws SAXException {
    valid = false;
    System.out.print("Well-formed하지 않은 문서:");
    System.out.print(e.getLineNumber() +" : ");
    System.out.println(e.getMessage());
  }
}
