/*
 * Parses hello.xml from the working directory with DOM. It prints the root element's tag name and
 * the value of the root's first child, which is its text when the root begins with text.
 */
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HelloXML{
  public static void main(String[] args){
    try{
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.parse("hello.xml");

      Element root = doc.getDocumentElement();
      System.out.println("root element name = [" + root.getTagName() + "]");

      // An element first child has a null value and prints as "[null]". A root with no children
      // gives null here, the getNodeValue call throws, and the catch prints the trace, while
      // "Done." still prints.
      Node pcdata = root.getFirstChild();
      System.out.println("root element content = [" 
          +pcdata.getNodeValue() + "]");
    }catch(Exception e){
      e.printStackTrace();
    }
    System.out.println("Done.");
  }
}
