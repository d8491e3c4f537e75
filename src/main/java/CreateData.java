/*
 * Reads the XML file named first, adds a school element with fixed text to every student element
 * at any depth, and writes the tree to the file named second in EUC-KR. The write goes through
 * Crimson's XmlDocument, so the cast needs the factory to build a Crimson document, or it fails
 * with ClassCastException.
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
import org.w3c.dom.Text;

class CreateData {
  public static void main (String args[]) throws Exception {
    // Exactly two arguments are required; otherwise it prints usage and exits with status 1.
    if (args.length != 2) {
      System.out.println(
          "usage : >java CreateData <input-file name> <output-file name>");
      System.exit(1);
    }

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    DocumentBuilder builder = factory.newDocumentBuilder();
    Document doc = builder.parse(new FileInputStream(args[0]));
    Element root = doc.getDocumentElement();
    addData(root);
    ((XmlDocument)doc).write(
        new BufferedWriter(new FileWriter(args[1], Charset.forName("EUC-KR"))), "EUC-KR");
  }

  /**
   * Depth-first walk over the children of node.
   */
  public static void addData(Node node) {
    Node child = node.getFirstChild();

    while (child != null) {
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        // student 요소에 school 요소를 추가함.
        if (child.getNodeName().equals("student")) {
          Document doc = child.getOwnerDocument();
          Element ele = doc.createElement("school");
          Text text = doc.createTextNode("단국대학교");
          // The new element goes last among the student's children. Appending into child leaves
          // child's own next sibling unchanged, so the loop continues correctly.
          child.appendChild(ele);
          ele.appendChild(text);
        }

        // Recursion also visits the newly added school element, which holds only text, so nothing
        // more is added.
        addData(child);
      }

      child = child.getNextSibling();
    }
  }
}
