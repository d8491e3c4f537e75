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
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Copies the text of every name element into a new document with a students root, one name element
 * per child node.
 */
class selectData {
  
  public static void main(String[] args) throws Exception {

    if (args.length != 2) {
        System.out.println(
            "usage : >java selectData <input-file name> <output-file name>");
        System.exit(1);
    }

    // XML 문서를 읽어들일 DocumentBuilder 인스턴스를 생성한다.
    DocumentBuilder builder = 
        DocumentBuilderFactory.newInstance().newDocumentBuilder();

    // XML 문서를 읽어들인다.
    Document document = builder.parse(new FileInputStream(args[0]));

    // 이제 'document'에 XML 문서 전체가 메모리에 트리구조로 만들어졌다.
    // 새로운 트리를 생성하기 위해서 새로운 Document 인스턴스를 만든다.

    Document document2 = builder.newDocument();

    Element students = document2.createElement("students");
    document2.appendChild(students);

    Element name2;
    Text fname2;

    // name 엘리먼트 노드들의 리스트를 얻어서
    NodeList nodes = document.getElementsByTagName("name");

    // 그 사이즈만큼 for 문을 돌면...
    for (int i = 0; i < nodes.getLength(); i++) {

      // 자식 노드
      for (Node child = nodes.item(i).getFirstChild(); 
          child != null; child = child.getNextSibling()) {

        // name 엘리먼트를 만든다.
        name2 = document2.createElement("name");
        
        // fname 텍스트(이름)을 생성하고
        fname2 = document2.createTextNode(child.getNodeValue());
        
        // fname 텍스트를 name 엘리먼트의 자식으로 붙인다.
        name2.appendChild(fname2);

        // name 엘리먼트를 students 엘리먼트의 자식으로 붙인다.
        students.appendChild(name2);
      }
    }

    // 이제 'document2'을 출력 파일로 저장한다.
    ((XmlDocument)document2).write(
        new BufferedWriter(new FileWriter(args[1], Charset.forName("EUC-KR"))),"EUC-KR");

  }

}
