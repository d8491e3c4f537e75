import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;

/**
 * Parses students.xml with the JAXP DOM builder and writes the tree back out as result01.xml in
 * EUC-KR.
 */
class Sample01 {

  /**
   * The cast to XmlDocument holds only when the JAXP factory returns the Crimson implementation;
   * any other parser throws ClassCastException here.
   */
  public static void main(String[] args) throws Exception {

    // XML 문서를 읽어들일 DocumentBuilder 인스턴스를 생성한다.
    DocumentBuilder builder =
      DocumentBuilderFactory.newInstance().newDocumentBuilder();

    // XML 문서를 읽어들인다.
    InputStream fis = new FileInputStream("students.xml");

    // XML 문서를 읽어서 새로운 데이터를 위한 XmlDocument 클래스의 인스턴스를 생성한다.
    Document document = builder.parse(fis);

    // 이제 'document'을 result01.xml 로 저장한다.
    ((XmlDocument)document).write(
      new BufferedWriter(new FileWriter("result01.xml", Charset.forName("EUC-KR"))),"EUC-KR");
  }
}
