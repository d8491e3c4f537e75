/*
 * Builds a small contact document in memory with Xerces DocumentImpl and prints it as XML text.
 * The tree holds an address and a zipcode element, each with a type attribute and a fixed sample
 * value, and a name element. The recursive print walks the tree, writing a start tag with
 * attributes, the children in order, and a close tag for each element. Node types without a case,
 * such as comments, print nothing.
 */
import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MakeXMLDoc{
  public void print(Node node){
    int type = node.getNodeType();
    switch(type){ 
      case Node.DOCUMENT_NODE:
        // The declaration always names EUC-KR, whatever encoding the console actually uses.
        System.out.print("<?xml version='1.0' encoding='EUC-KR' ?>");
        print(((Document)node).getDocumentElement());
        System.out.println();
        break;
      case Node.ELEMENT_NODE:
        System.out.print("<");
        System.out.print(node.getNodeName());
        NamedNodeMap attrs = node.getAttributes();
        int attrCount = attrs.getLength();
        for(int i=0; i<attrCount; i++){
          Node attr = attrs.item(i);
          // Attribute values are quoted with single quotes and are not escaped.
          System.out.print("  ");
          System.out.print(attr.getNodeName());
          System.out.print("='"+attr.getNodeValue()+"'");
        }
        
        // The newline after '>' and the one before the close tag add line breaks around content.
        // An element holding text X prints as "<name>", then X, then an empty line break and
        // "</name>".
        System.out.println(">");
        NodeList children = node.getChildNodes();
        // Guard against a null child list before getLength is called.
        if(children != null){
          int len = children.getLength();
          for(int i=0; i<len; i++){
            print(children.item(i));
          }
        }
        break;
      case Node.ENTITY_REFERENCE_NODE:
        System.out.print("&" + node.getNodeName() + ";");
        break;
      case Node.CDATA_SECTION_NODE:
        System.out.print("<![CDATA[" + node.getNodeValue() + "]]>");
        break;
      case Node.TEXT_NODE:
        System.out.print(node.getNodeValue());
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        System.out.print("<?" + node.getNodeName());
        System.out.print("  " + node.getNodeValue());
        System.out.print("?>");
        break;
    }
    // The close tag is written after the switch, so it comes after all recursively printed
    // children.
    if(type == Node.ELEMENT_NODE){
      System.out.println();
      System.out.println("</" + node.getNodeName() + ">");
    }
  }
  
  /**
   * All the work runs in the constructor, so main only has to create an instance.
   */
  public MakeXMLDoc(){
    try{
      Document doc = new DocumentImpl();
      Element root = doc.createElement("contact");

      Element address = doc.createElement("address");
      address.setAttribute("type","집");
      address.appendChild(doc.createTextNode("서울시 동작구 상도동"));
      root.appendChild(address);

      Element zipcode = doc.createElement("zipcode");
      zipcode.setAttribute("type","집");
      zipcode.appendChild(doc.createTextNode("156-123"));
      root.appendChild(zipcode);

      Element name = doc.createElement("name");
      name.appendChild(doc.createTextNode("홍길동"));
      root.appendChild(name);
      
      // The root is attached last. print finds it through getDocumentElement, which would return
      // null before this call.
      doc.appendChild(root);
      print(doc);

    }catch(Exception e){
      e.printStackTrace();
    }
  }

  public static void main(String[] args){
    new MakeXMLDoc();
  }
}
