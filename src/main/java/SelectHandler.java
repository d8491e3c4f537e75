import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*--------------------------------------------------------------------
파일이름 : SelectHandler.java
기    능 : 'name' 엘리먼트의 데이터만을 선택해서 파일로 저장한다.
          새로운 파일 이름은 "new_students.xml"이다.
--------------------------------------------------------------------*/

/**
 * Collects only name elements and their text into a students root and writes it to
 * new_students.xml when the document ends.
 */
class SelectHandler extends DefaultHandler {
  StringBuffer sb = new StringBuffer();

  // 현재 값을 출력해야 할 것인지를 판단하기 위해서 사용된다.
  boolean isPrint = false;

  // 문서의 시작이 오면 호출되는 메소드
  public void startDocument() {
    sb.append("<?xml version=\"1.0\" encoding=\"EUC-KR\" ?>");
    sb.append("<students>");
  }

  // 문서의 종료를 만나면 호출되는 메소드
  public void endDocument() throws SAXException {
    sb.append("</students>");

    try {
      PrintWriter out = new PrintWriter(new BufferedWriter(
        new FileWriter("new_students.xml", Charset.forName("EUC-KR"))));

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
    // A nested name element would set isPrint again, and its end clears the flag before the outer
    // one closes.
    if (qName.equals("name")) {
      sb.append("<"+qName+">");
      isPrint = true;
    } 
  }

  // 엘리먼트의 종료를 만나면 호출
  public void endElement(String namespaceURI, String lName, String qName) {
    // Clearing the flag here keeps text outside name elements out of the output.
    if (qName.equals("name")) {
      sb.append("</"+qName+">");
      isPrint = false;
    }
  }

  // 컨텐츠를 읽으면 호출
  public void characters(char ch[], int start, int length) {
    // 플래그가 설정되어 있을 때만 출력한다.
    if (!new String(ch, start, length).trim().equals("") && isPrint) {
      // Text is appended with < and & escaped, and one text run may arrive over several characters
      // calls, each appended in turn.
      sb.append(new String(ch,start,length).replace("&", "&amp;").replace("<", "&lt;"));
    }
  }
}
