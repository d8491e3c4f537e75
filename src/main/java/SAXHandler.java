/*
 * Prints one fixed message when parsing starts and one when it ends. The other events fall to
 * DefaultHandler, which ignores them.
 */
import org.xml.sax.helpers.DefaultHandler;

class SAXHandler extends DefaultHandler {
  public void startDocument() {
    System.out.println("startDocument() 메소드 : XML이 시작되었을때 호출.");
  }

  public void endDocument() {
    System.out.println("endDocument() 메소드 : XML이 종료되었을때 호출.");
  }
}
