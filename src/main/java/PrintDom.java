/*
 * Parses the XML file named on the command line with the Xerces DOMParser and prints one labeled
 * line per node in document order. The labels are DOC, ELEMENT, ATTRIBUTE, TEXT, CDATA, ENTITY-REF
 * and PI. Each element's attributes come right after its line and before its children. The
 * constructor does the parse and the printing, so main only checks the argument count and creates
 * an instance.
 */
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrintDom{
  /**
   * Stays null when parsing throws, which makes the constructor skip printing.
   */
  Document doc;
  
  public PrintDom(String xmlFile){
    try{
      // DOM 파서 객체 생성
      DOMParser parser = new DOMParser();
      // DOM parse!
      parser.parse(xmlFile);
      doc = parser.getDocument();
    }catch(Exception e){
      e.printStackTrace();
    }
    if(doc != null){
      print(doc);
    }
  }

  /**
   * Recurses from the document into the root element and then through each element's attributes
   * and child nodes. Node types with no case, such as comments, print nothing and are not
   * descended into.
   */
  public void print(Node node){
    int type = node.getNodeType();
    switch(type){
      case Node.DOCUMENT_NODE:
        System.out.println("DOC: " + node.getNodeName());
        print(((Document)node).getDocumentElement());
        break;
      case Node.ELEMENT_NODE:
        System.out.println("ELEMENT: " + node.getNodeName());
        NamedNodeMap attrs = node.getAttributes();
        int attrCount = attrs.getLength();
        for(int i=0; i<attrCount; i++){
          Node attr = attrs.item(i);
          // Attributes are routed through this same method and handled by the ATTRIBUTE_NODE case.
          print(attr);
        }
        NodeList children = node.getChildNodes();
        if(children != null){
          int len = children.getLength();
          // Whitespace between elements appears as its own TEXT lines.
          for(int i=0; i<len; i++)
            print(children.item(i));
        }
        break;
      case Node.ENTITY_REFERENCE_NODE:
        System.out.println("ENTITY-REF: " + node.getNodeName());
        break;
      case Node.CDATA_SECTION_NODE:
        System.out.println("CDATA: " + node.getNodeValue());
        break;
      case Node.TEXT_NODE:
        System.out.println("TEXT: " + node.getNodeValue());
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        System.out.print("PI: " + node.getNodeName());
        // A tab separates the processing instruction's target from its data.
        System.out.println("\t " + node.getNodeValue());
        break;
      case Node.ATTRIBUTE_NODE:
        System.out.print("ATTRIBUTE: " + node.getNodeName());
        System.out.println(" = " + node.getNodeValue());
        break;
    }
  }

  public static void main(String[] args){
    // Exactly one file name is required; otherwise usage is printed and the exit status is 1.
    if(args.length != 1){
      System.out.println("usage: java  PrintDom  <xml-file>");
      System.exit(1);
    }
    new PrintDom(args[0]);
  }
}
