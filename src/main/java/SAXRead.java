/*
 * Parses the one file named on the command line with SAXHandler, which prints only a start and an
 * end message. Input is a FileInputStream, so the parser is given no system id.
 */
import java.io.FileInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

class SAXRead {
  public static void main (String args[]) throws Exception {
    if (args.length != 1) {
      System.out.println("usage : >java SAXRead <input-file name>");
      System.exit(1);
    }

    SAXParserFactory factory = SAXParserFactory.newInstance();
    SAXParser parser = factory.newSAXParser();
    SAXHandler handler = new SAXHandler();
    parser.parse(new FileInputStream(args[0]), handler);
  }
}
