/*
 * Runs the default SAX parser over the one file named on the command line, sending every event to
 * a TransHandler. Any other argument count prints usage and exits with status 1.
 */
import java.io.FileInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

class SAXTrans {
  public static void main (String args[]) throws Exception {
    if (args.length != 1) {
      System.out.println("usage : >java SAXTrans <input-file name>");
      System.exit(1);
    }

    SAXParserFactory factory = SAXParserFactory.newInstance();
    SAXParser parser = factory.newSAXParser();
    TransHandler handler = new TransHandler();
    parser.parse(new FileInputStream(args[0]), handler);
  }
}
