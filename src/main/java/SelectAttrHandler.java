import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds a new document holding one child element per attribute of each student element, and
 * writes it to sno_students.xml at the end.
 */
class SelectAttrHandler extends DefaultHandler {
  StringBuffer sb = new StringBuffer();

  // 문서의 시작이 오면 호출되는 메소드
  public void startDocument() {
    // The EUC-KR declaration must match the bytes FileWriter writes, so it is given EUC-KR.
    sb.append("<?xml version=\"1.0\" encoding=\"EUC-KR\" ?>");
    sb.append("<students>");
  }

  // 문서의 종료를 만나면 호출되는 메소드
  public void endDocument() throws SAXException {
    sb.append("</students>");

    try {
      PrintWriter out = new PrintWriter(new BufferedWriter(
        new FileWriter("sno_students.xml", Charset.forName("EUC-KR"))));

      out.println(sb);
      out.close();
    } catch (Exception e) { throw new SAXException(e); }
  }

  // 엘리먼트의 시작을 만나면 호출
  public void startElement(
    String namespaceURI,
    String lName, // local name
    String qName, // qualified name
    Attributes attrs
  ) {
    // Attribute values are copied with < and & escaped, so the output stays well formed.
    if (qName.equals("student")) {
      for (int i = 0; i < attrs.getLength(); i++) {
        sb.append("<"+attrs.getQName(i)+">");
        sb.append(attrs.getValue(i).replace("&", "&amp;").replace("<", "&lt;"));
        sb.append("</"+attrs.getQName(i)+">");
      }
    }
  }
}
