import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*-------------------------------------------------------------------
파일이름 : TransHandler.java
기    능 : 영문으로 된 XML파일을 한글로 변환시켜준다.
          결과 파일은 kor_students.xml이다.
-------------------------------------------------------------------*/

/**
 * Streams the document with SAX and swaps the English tag names students, student, name and age
 * for Korean ones, writing kor_students.xml.
 */
class TransHandler extends DefaultHandler {
  StringBuffer sb = new StringBuffer();

  // 문서의 시작이 오면 호출되는 메소드
  public void startDocument() {
    sb.append("<?xml version=\"1.0\" encoding=\"EUC-KR\" ?>");
  }

  // 문서의 종료를 만나면 호출되는 메소드
  public void endDocument() throws SAXException {
    // The Korean root tag comes from the students element; if the input root has another name, the
    // output has no root element.
    try {
      PrintWriter out = new PrintWriter(new BufferedWriter(
        new FileWriter("kor_students.xml", Charset.forName("EUC-KR"))));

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
    // Elements with other names add no tags, but their text still passes through characters.
    if (qName.equals("students"))
      sb.append("<학생정보>");
    else if (qName.equals("student"))
      sb.append("<학생>");
    else if (qName.equals("name"))
      sb.append("<이름>");
    else if (qName.equals("age"))
      sb.append("<나이>");
  }

  // 엘리먼트의 종료를 만나면 호출
  public void endElement(String namespaceURI, String lName, String qName) {
    // The closing tags follow the same mapping as startElement, so the output stays balanced.
    if (qName.equals("students"))
      sb.append("</학생정보>");
    else if (qName.equals("student"))
      sb.append("</학생>");
    else if (qName.equals("name"))
      sb.append("</이름>");
    else if (qName.equals("age"))
      sb.append("</나이>");
  }

  // 컨텐츠를 읽으면 호출
  public void characters(char ch[], int start, int length) {
    // 빈 라인을 출력할 필요는 없다.
    if (!new String(ch, start, length).trim().equals(""))
      sb.append(new String(ch,start,length).replace("&", "&amp;").replace("<", "&lt;"));
  }
}
