/*
 * Reads the XML file named first, removes every age element at any depth, and writes the rest to
 * the file named second in EUC-KR through Crimson's XmlDocument, which the cast requires the
 * parser to produce.
 */
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DeleteData {
  public static void main (String args[]) throws Exception {
    if (args.length != 2) {
      System.out.println(
          "usage : >java DeleteData <input-file name> <output-file name>");
      System.exit(1);
    }

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();
    Document doc = builder.parse(new FileInputStream(args[0]));
    Element root = doc.getDocumentElement();
    delData(root);
    ((XmlDocument)doc).write(
        new BufferedWriter(new FileWriter(args[1], Charset.forName("EUC-KR"))), "EUC-KR");
  }

  /**
   * Depth-first walk that deletes matching children of node in place.
   */
  public static void delData(Node node) {
    Node child = node.getFirstChild();

    while (child != null) {
      // a removed node loses its siblings, so remember the next one first
      Node next = child.getNextSibling();
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        if (child.getNodeName().equals("age")) {
          node.removeChild(child);
        }
        // A removed age element is still searched. Nested age elements inside it are taken out of
        // the detached subtree, which does not change the output.
        delData(child);
      }

      child = next;
    }
  }
}
