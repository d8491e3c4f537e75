/*
 * Runs a validating, namespace-aware SAX parse of the file named on the command line. It first
 * prints the two factory settings. SAXVHandler then reports start and end and prints each validity
 * error while parsing continues.
 */
import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SAXValidation {
  public static void main (String args[]) throws Exception {
    if (args.length != 1) {
      System.out.println("usage : >java SAXValidation <input-file name>");
      System.exit(1);
    }

    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    factory.setValidating(true);

    SAXParser parser = factory.newSAXParser();

    // Both lines report the settings made above, so each prints true.
    System.out.println("namespace 지원여부 :" + factory.isNamespaceAware());
    System.out.println("문서 유효성 검사 지원여부 :" + factory.isValidating());

    SAXVHandler handler = new SAXVHandler();
    parser.parse(new File(args[0]), handler);
  }
}
