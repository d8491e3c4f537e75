import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Makes one sno element for each student element that has a sno attribute, holding its value.
 */
class selectData3 {
  
  public static void main(String[] args) throws Exception {

    if (args.length != 2) {
        System.out.println(
            "usage : >java selectData3 <input-file name> <output-file name>");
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

    // The output root is always students, whatever the input root is called.
    Element students = document2.createElement("students");
    document2.appendChild(students);

    Element sno2;
    Text attrs2;

    // student 엘리먼트 노드들의 리스트를 얻어서
    NodeList nodes = document.getElementsByTagName("student");

    // 그 사이즈만큼 for 문을 돌면...
    for (int i = 0; i < nodes.getLength(); i++) {

      // 애트리뷰트 리스트를 얻어서
      NamedNodeMap nnm = nodes.item(i).getAttributes();

      // sno 애트리뷰트를 얻고...
      Node attr = nnm.getNamedItem("sno");
      if (attr == null) continue;
              
      // The value is copied as text, so the output lists sno values in document order, duplicates
      // included.
      sno2 = document2.createElement("sno");
      attrs2 = document2.createTextNode(attr.getNodeValue());
      sno2.appendChild(attrs2);
      students.appendChild(sno2);
    }
    
    // 출력 파일로 저장한다.
    ((XmlDocument)document2).write(
        new BufferedWriter(new FileWriter(args[1], Charset.forName("EUC-KR"))),"EUC-KR");

  }

}
