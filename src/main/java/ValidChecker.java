import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/*---------------------------------------------------------------------
파일이름 : ValidChecker.java
기    능 : XML문서가 유효한지를 판단한다. 
          DOM 파서를 사용해서 유효성을 검사한다.
---------------------------------------------------------------------*/

public class ValidChecker implements ErrorHandler {

  /**
   * Exactly one of file and input is set, depending on which constructor ran; validate prefers
   * file.
   */
  String file;
  InputSource input;
  boolean valid;

  // 파일을 지정한다.
  public ValidChecker(String file) {
    this.file = file;
  }

  // 입력 소스 오브젝트를 지정한다.
  public ValidChecker(InputSource input) {
    this.input = input;
  }

  // 문서를 검증한다. 
  public void validate() {
    // Reset before each run, so a repeat call does not keep an earlier failure.
    valid = true;

    // Schema validation is a Xerces-specific feature; the first two are standard SAX features.
    try {
      DOMParser parser = new DOMParser(); // DOM파서 사용

      // namespace를 사용한다.
      parser.setFeature("http://xml.org/sax/features/namespaces", true);

      // 유효성 검사를 한다.
      parser.setFeature("http://xml.org/sax/features/validation", true);

      // XML Schema 검사를 한다.
      parser.setFeature("http://apache.org/xml/features/validation/schema", true);

      // 유효성 검사를 실패했을 경우 호출되는 핸들러를 지정한다.
      parser.setErrorHandler(this);

      // 입력 XML를 파싱한다.
      if (file != null) parser.parse(file);
      else parser.parse(input);
    } catch (Exception e) {
      // Parsing stops when fatalError returns, since the parser then throws, and this catch
      // records the failure a second time.
      valid = false;
      e.printStackTrace();
    }
  }

  // valid 검사 결과를 반환한다.
  public boolean isValid() {return valid;}

  /**
   * Warnings are printed but leave the result valid.
   */
  public void warning(SAXParseException e) throws SAXException {
    System.out.print("경고 메시지");
    System.out.print(e.getLineNumber() +" : ");
    System.out.println(e.getMessage());
  }

  /**
   * Returning normally lets the parse continue past this validity error.
   */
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

  /**
   * An invalid file gets no summary line here, only the messages the handlers printed.
   */
  public static void main(String[] args) {
    // Exits with status 0 even when the argument is missing.
    if (args.length == 0) {
      System.out.println("usage: java ValidChecker <xml-file>");
      System.exit(0);
    }

    // 유효성 검사를 시작한다.
    ValidChecker checker = new ValidChecker(args[0]);
    checker.validate();

    if (checker.isValid()) {
      System.out.println(args[0] +"은 유효한 XML 문서입니다.");
    }
  }
}
