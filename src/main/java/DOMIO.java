/*
 * Parses the XML file named first with DOM and writes the same tree unchanged to the file named
 * second in EUC-KR. The write needs the parser to yield a Crimson XmlDocument, since the tree is
 * cast to it.
 */
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;

class DOMIO {
  public static void main (String args[]) throws Exception {
    if (args.length != 2) {
      System.out.println("usage : >java DOMIO <input-file name> <output-file name>");
      System.exit(1);
    }

    String inFile = args[0];
    String outFile = args[1];
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();
    Document doc = builder.parse(new FileInputStream(inFile));
    ((XmlDocument)doc).write(
        new BufferedWriter(new FileWriter(outFile, Charset.forName("EUC-KR"))), "EUC-KR");
  }
}
