import org.apache.xerces.parsers.SAXParser;

public class SaxAttApp {
  public static void main(String[] args) {
    // The XML file path is the only required argument.
    if (args.length < 1) {
      System.out.println("java SaxAttApp  <xml-file>");
      System.exit(1);
    }

    // Any parse or I/O failure is only printed, and the program ends normally.
    try {
      // 방금만들어 본 핸들러 인스턴스를 생성한다.
      SaxAtt handler = new SaxAtt();

      // SAX 파서를 생성한다.
      SAXParser parser = new SAXParser();

      // 문서핸들러를 설정한다.
      parser.setContentHandler(handler);

      // XML 문서를 파싱한다.
      parser.parse(args[0]);
    } // try
    catch(Exception e) {
      e.printStackTrace();
    }
  }
}
