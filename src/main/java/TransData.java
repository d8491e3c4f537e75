import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Walks the DOM recursively and rewrites student, name and age elements under Korean tag names
 * into the output file.
 */
class TransData {
  static StringBuffer sb = new StringBuffer();

  public static void main(String[] args)  throws Exception {

    // Exactly two arguments are needed: the input XML path and the output path.
    if (args.length != 2) {
      System.out.println(
        "usage : >java TransData <input-file name> <output-file name>");
      System.exit(1);
    }

    // XML 문서를 읽어서
    InputStream fis = new FileInputStream(args[0]);

    // DOM 파서로 파싱하는 2가지 과정
    DocumentBuilder builder =
      DocumentBuilderFactory.newInstance().newDocumentBuilder();
    // The root element itself is not emitted; its children are walked, and the fixed 학생정보 wrapper
    // replaces it.
    Document document = builder.parse(fis);

    // 루트 엘리먼트를 얻어온다.
    Element root = document.getDocumentElement();

    sb.append("<?xml version=\"1.0\" encoding=\"euc-kr\"?>");
    // The root tag is written whatever the input root is called.
    sb.append("<학생정보>");
    trans(root);
    sb.append("</학생정보>");

    PrintWriter out = new PrintWriter(new BufferedWriter(
      new FileWriter(args[1], Charset.forName("EUC-KR"))));
    out.println(sb);
    out.close();
  }

  // 재귀함수형태로 XML 문서를 변환한다.
  public static void trans(Node node) {
    // 자식 엘리먼트를 반환
    for (Node child = node.getFirstChild(); 
         child != null; child = child.getNextSibling()) {

      // Elements with other names are dropped together with their whole subtree, because trans is
      // not called for them.
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE: // 자식 노드가 태그 명일 때만 출력
        if (child.getNodeName().equals("student")) {
          sb.append("<학생>");
          trans(child);
          sb.append("</학생>");
        } else if (child.getNodeName().equals("name")) {
          sb.append("<이름>");
          trans(child);
          sb.append("</이름>");
        } else if (child.getNodeName().equals("age")) {
          sb.append("<나이>");
          trans(child);
          sb.append("</나이>");
        }
        break;

      // Whitespace-only text is skipped so indentation does not reach the output. Other text is
      // appended with < and & escaped, and nodes such as CDATA are ignored.
      case Node.TEXT_NODE: // 텍스트 노드 중에서 빈 라인을 없애기 위해서 처리
        if (!child.getNodeValue().trim().equals("")) {
          sb.append(child.getNodeValue().replace("&", "&amp;").replace("<", "&lt;"));
        }
      }
    }

  }
}
