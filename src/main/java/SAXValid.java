/*
 * Runs a validating, namespace-aware SAX parse of the file named on the command line, with a
 * ValidHandler receiving events. It prints a confirmation line only when the handler's isValid
 * reports true after parsing.
 */
import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SAXValid {
  public static void main (String args[]) throws Exception {
    if (args.length != 1) {
      System.out.println("usage : >java SAXValid <input-file name>");
      System.exit(1);
    }

    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    // Validation is configured on the factory, so it has to be set before newSAXParser builds the
    // parser.
    factory.setValidating(true);

    SAXParser parser = factory.newSAXParser();

    ValidHandler handler = new ValidHandler();
    parser.parse(new File(args[0]), handler);

    // Reached only when parse returns without throwing; otherwise no message is printed.
    if (handler.isValid()) {
      System.out.println(args[0] +"은 유효한 XML 문서입니다.");
    }
  }
}
