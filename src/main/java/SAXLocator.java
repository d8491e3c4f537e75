/*
 * Parses the one file named on the command line with LocatorHandler, which prints each event with
 * its line number. Passing a File gives the parser the file's URI as the system id that the
 * handler prints.
 */
import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SAXLocator {
  public static void main (String args[]) throws Exception {
    if (args.length != 1) {
      System.out.println("usage : >java SAXLocator <input-file name>");
      System.exit(1);
    }

    SAXParserFactory factory = SAXParserFactory.newInstance();
    SAXParser parser = factory.newSAXParser();
    LocatorHandler handler = new LocatorHandler();
    parser.parse(new File(args[0]), handler);
  }
}
