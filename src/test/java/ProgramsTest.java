/*
 * Each test launches one program by class name through run, with the temporary folder as working
 * directory. It then checks either the captured console text or a file the program wrote, which
 * read decodes as EUC-KR. copySamples puts students.xml and hello.xml into that folder before
 * every test, and write adds hand-made inputs. Expected text uses \n line ends and exact Korean
 * strings, so the assertions pin each program's exact formatting and the line layout of the
 * shipped samples.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each console program as the README does: its own java process on target/classes and
 * target/lib, in a folder holding the shipped samples, on a platform whose default encoding is
 * UTF-8: the files must still come out in EUC-KR.
 */
public class ProgramsTest {
  /**
   * Charset.forName throws if this runtime has no EUC-KR support, which fails the whole class.
   */
  static final Charset EUC_KR = Charset.forName("EUC-KR");
  /**
   * Validators print this after the file name. A test checks for its presence or absence to see
   * whether a verdict was given.
   */
  static final String VALID_VERDICT = "은 유효한 XML 문서입니다.";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Set in copySamples; it is both the child process's working directory and the base for read and
   * write.
   */
  Path dir;

  @Before
  public void copySamples() throws Exception {
    dir = folder.getRoot().toPath();
    // Paths.get(sample) resolves against the test JVM's working directory, so the samples must sit
    // there; Files.copy throws if one is missing.
    for (String sample : new String[] {"students.xml", "hello.xml"}) {
      Files.copy(Paths.get(sample), dir.resolve(sample));
    }
  }

  // Runs the program and returns what it printed.
  String run(String... mainAndArgs) throws Exception {
    // Uses the java binary under the test JVM's own java.home, so the child runs the same runtime.
    // The two properties make UTF-8 the child's default and stdout encoding. The class path is
    // absolute because the child starts in dir, and the trailing "*" makes the launcher add every
    // jar in target/lib.
    List<String> command = new ArrayList<>(Arrays.asList(
        Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
        "-Dfile.encoding=UTF-8", "-Dsun.stdout.encoding=UTF-8",
        "-cp", new File("target/classes").getAbsolutePath() + File.pathSeparator
            + new File("target/lib").getAbsolutePath() + File.separator + "*"));
    command.addAll(Arrays.asList(mainAndArgs));
    // Merging stderr into stdout puts error messages, such as a validator's complaint, into the
    // printed text.
    Process process = new ProcessBuilder(command)
        .directory(dir.toFile()).redirectErrorStream(true).start();
    // Reading to end of stream before waitFor keeps the child from blocking on a full output pipe.
    // The bytes are decoded as UTF-8 to match sun.stdout.encoding.
    String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // The exit code is ignored, so a crashed program shows up only as wrong or missing output.
    process.waitFor();
    return printed;
  }

  String read(String file) throws Exception {
    // A program that wrote its file in the platform default UTF-8 would decode as garbled Korean
    // here and fail the contains checks.
    return new String(Files.readAllBytes(dir.resolve(file)), EUC_KR);
  }

  String write(String file, String xml) throws Exception {
    // The hand-made inputs are ASCII, so their UTF-8 bytes read the same under any
    // ASCII-compatible encoding.
    Files.write(dir.resolve(file), xml.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  @Test
  public void helloPrograms() throws Exception {
    // trim drops the line separator that println adds.
    assertEquals("Hello Java!", run("HelloJava").trim());
    String hello = run("HelloXML");
    assertTrue(hello, hello.contains("root element name = [hello]"));
    assertTrue(hello, hello.contains("root element content = [Hello XML!]"));
  }

  @Test
  public void makeXMLDocPrintsTheContact() throws Exception {
    String printed = run("MakeXMLDoc");
    // The expected text keeps the program's exact string building: single-quoted declaration, two
    // spaces before type and newlines around each text.
    assertTrue(printed, printed.startsWith("<?xml version='1.0' encoding='EUC-KR' ?><contact>"));
    assertTrue(printed, printed.contains("<address  type='집'>\n서울시 동작구 상도동\n</address>"));
    assertTrue(printed, printed.contains("<name>\n홍길동\n</name>"));
  }

  @Test
  public void domioCopiesInTheDeclaredEncoding() throws Exception {
    // PrintDom re-parses the copy, so the Korean checks show both that the copy is readable and
    // that its text survived the EUC-KR round trip.
    run("DOMIO", "students.xml", "copy.xml");
    assertTrue(read("copy.xml").startsWith("<?xml version=\"1.0\" encoding=\"EUC-KR\"?>"));
    String printed = run("PrintDom", "copy.xml");
    assertTrue(printed, printed.contains("ELEMENT: student\nATTRIBUTE: sno = 2001"));
    assertTrue(printed, printed.contains("ELEMENT: name\nTEXT: 박지성"));
    assertTrue(printed, printed.contains("ATTRIBUTE: type = 집"));
  }

  @Test
  public void createDataAddsASchoolToEachStudent() throws Exception {
    run("CreateData", "students.xml", "out.xml");
    String out = read("out.xml");
    // A limit of -1 keeps trailing empty pieces, so pieces minus one is the count of matches; for
    // example "xAxAxA" split on A gives 4 pieces, which is 3 matches, one school closing each of
    // the three students.
    assertEquals(3, out.split("<school>단국대학교</school>\n  </student>", -1).length - 1);
  }

  @Test
  public void deleteDataRemovesEveryAgeEvenAdjacentOnes() throws Exception {
    run("DeleteData", "students.xml", "out.xml");
    assertFalse(read("out.xml").contains("<age>"));
    assertTrue(read("out.xml").contains("<name>박지성</name>"));

    // Three adjacent age siblings: every one must be removed, not only the first or alternate
    // ones, while the name after them stays.
    write("ages.xml", "<s><student><age>1</age><age>2</age><age>3</age><name>a</name></student></s>");
    run("DeleteData", "ages.xml", "out.xml");
    // The file content is the failure message, so a failing run shows what was written.
    assertFalse(read("out.xml"), read("out.xml").contains("<age>"));
    assertTrue(read("out.xml"), read("out.xml").contains("<name>a</name>"));
  }

  @Test
  public void sample01WritesResult01() throws Exception {
    // Takes no arguments and writes result01.xml under that fixed name in the working directory.
    run("Sample01");
    assertTrue(read("result01.xml").contains("<name>박지성</name>"));
  }

  @Test
  public void selectDataProgramsPickTheirElements() throws Exception {
    // The three variants write all names, only the names 박지성 and 이박사, and the sno attribute values
    // as elements.
    run("selectData", "students.xml", "names.xml");
    run("selectData2", "students.xml", "park.xml");
    run("selectData3", "students.xml", "sno.xml");
    assertTrue(read("names.xml").contains(
        "<students>\n  <name>박지성</name>\n  <name>김철수</name>\n  <name>이박사</name>\n</students>"));
    assertTrue(read("park.xml").contains("<students>\n  <name>박지성</name>\n  <name>이박사</name>\n</students>"));
    assertTrue(read("sno.xml").contains(
        "<students>\n  <sno>2001</sno>\n  <sno>2002</sno>\n  <sno>2003</sno>\n</students>"));
  }

  @Test
  public void transDataWritesKoreanTags() throws Exception {
    run("TransData", "students.xml", "out.xml");
    // Expects a lower-case euc-kr declaration with the root following it directly, with no newline
    // between them.
    assertTrue(read("out.xml").startsWith("<?xml version=\"1.0\" encoding=\"euc-kr\"?><학생정보><학생>"
        + "<이름>박지성</이름><나이>21</나이></학생><학생><이름>김철수</이름>"));
  }

  @Test
  public void saxReadPrintsStartAndEnd() throws Exception {
    // assertEquals on the whole output, so any extra line printed for an element would fail.
    assertEquals("startDocument() 메소드 : XML이 시작되었을때 호출.\n"
        + "endDocument() 메소드 : XML이 종료되었을때 호출.\n", run("SAXRead", "students.xml"));
  }

  @Test
  public void saxAttrLabelsAddressAndPhone() throws Exception {
    String printed = run("SAXAttr", "students.xml");
    assertTrue(printed, printed.contains("이름:박지성\n    21\n    집 주소:서울시 동작구 상도동\n    집 전화 번호:02-812-3456"));
    assertTrue(printed, printed.contains("학교 주소:경기도 용인시 수지구\n    휴대 전화 번호:010-1234-5678"));
  }

  @Test
  public void saxLocatorPrintsLineNumbers() throws Exception {
    String printed = run("SAXLocator", "students.xml");
    // The locator's system ID is the input's file URI, in the same form File.toURI produces for
    // dir.
    assertTrue(printed, printed.startsWith("파일의 위치 : " + new File(dir.toFile(), "students.xml").toURI()));
    // These line numbers come from where elements sit in the shipped students.xml, so editing that
    // sample shifts them.
    assertTrue(printed, printed.contains("15 - <name>박지성15 - </name>\n\n    16 - <age>2116 - </age>"));
    assertTrue(printed, printed.endsWith("33 - <문서종료>\n"));
  }

  @Test
  public void saxSelectWritesTheNames() throws Exception {
    run("SAXSelect", "students.xml");
    // Compared exactly after trim, so only leading and trailing whitespace may differ.
    assertEquals("<?xml version=\"1.0\" encoding=\"EUC-KR\" ?><students><name>박지성</name>"
        + "<name>김철수</name><name>이박사</name></students>", read("new_students.xml").trim());
  }

  @Test
  public void saxSelectAttrWritesAttributesAsElements() throws Exception {
    run("SAXSelectAttr", "students.xml");
    assertTrue(read("sno_students.xml").contains("<students><sno>2001</sno><sno>2002</sno><sno>2003</sno></students>"));
  }

  @Test
  public void saxTransWritesKoreanTags() throws Exception {
    run("SAXTrans", "students.xml");
    assertTrue(read("kor_students.xml").contains("<학생정보><학생><이름>박지성</이름><나이>21</나이>"));
  }

  @Test
  public void saxValidationPrintsTheFlags() throws Exception {
    // Both flags must read true, and the four lines must come in this order with nothing else.
    assertEquals("namespace 지원여부 :true\n문서 유효성 검사 지원여부 :true\n문서 파싱 시작.\n문서 파싱 종료\n",
        run("SAXValidation", "students.xml"));
  }

  @Test
  public void saxAttAppLabelsTheAddress() throws Exception {
    String printed = run("SaxAttApp", "students.xml");
    assertTrue(printed, printed.startsWith("주소 데이터\n"));
    assertTrue(printed, printed.contains("이름:박지성\n    21\n    집 주소:서울시 동작구 상도동\n    02-812-3456"));
  }

  @Test
  public void validatorsGiveTheVerdictOnlyToValidDocuments() throws Exception {
    String invalid = write("invalid.xml",
        "<?xml version=\"1.0\"?>\n<!DOCTYPE a [<!ELEMENT a (b)><!ELEMENT b EMPTY>]>\n<a><c/></a>\n");
    String broken = write("broken.xml", "<a><b></a>");
    // Both validators must print the same text for the same three inputs.
    for (String program : new String[] {"SAXValid", "ValidChecker"}) {
      // A valid document gets exactly its file name, the verdict and one newline.
      assertEquals("students.xml" + VALID_VERDICT + "\n", run(program, "students.xml"));

      String printed = run(program, invalid);
      assertTrue(printed, printed.startsWith("유효하지 않은 문서:3 : "));
      assertFalse(printed, printed.contains(VALID_VERDICT));

      printed = run(program, broken);
      assertTrue(printed, printed.contains("Well-formed하지 않은 문서:1 : "));
      assertFalse(printed, printed.contains(VALID_VERDICT));
    }
  }
}
