/*
 * Runs the default SAX parser over the one file named on the command line. Every event goes to
 * AttrHandler, which prints the labeled student listing. Any other argument count prints usage and
 * exits with status 1.
 */
import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SAXAttr {
  public static void main (String args[]) throws Exception {
    if (args.length != 1) {
      System.out.println("usage : >java SAXAttr <input-file name>");
      System.exit(1);
    }

    SAXParserFactory factory = SAXParserFactory.newInstance();
    SAXParser parser = factory.newSAXParser();
    AttrHandler handler = new AttrHandler();
    parser.parse(new File(args[0]), handler);
  }
}
