/*
 * Drives BoardServlet.doPost the way a container would, with fresh Mockito request and response
 * mocks for each call. All calls share one mocked session, whose attributes live in a plain map,
 * so a test can read what the servlet stored under rec, recs and count. Before each test a
 * temporary folder gets board/board.xml with an empty articles root, and dxe.root is pointed at
 * that folder, so every test starts with no articles. post sets the parameters, runs doPost and
 * returns the captured redirect target, and write and list build on it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockito.ArgumentCaptor;

import board.BoardRec;

/**
 * Each board job through BoardServlet.doPost as the container calls it, over a store in a
 * temporary folder.
 */
public class BoardServletTest {
    /**
     * Gives each test a new folder, so articles written by one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Backs the session mock; values set by one post stay visible to later posts in the same test.
     */
    private final Map<String, Object> attributes = new HashMap<>();
    private final HttpSession session = mock(HttpSession.class);

    @Before
    public void emptyStore() throws Exception {
        File store = folder.newFolder("board");
        // The empty articles element is the starting store, so the first list has zero records.
        Files.write(new File(store, "board.xml").toPath(), "<articles/>".getBytes());
        // This is a JVM-wide property, so each @Before repoints it at the current test's folder;
        // the Resource stub resolves board resources under it.
        System.setProperty("dxe.root", folder.getRoot().getPath());
        // setAttribute returns void, so it has to be stubbed with doAnswer rather than when.
        doAnswer(call -> attributes.put(call.getArgument(0), call.getArgument(1)))
            .when(session).setAttribute(anyString(), any());
        // An attribute the servlet never set comes back as null from the map.
        when(session.getAttribute(anyString())).thenAnswer(call -> attributes.get(call.getArgument(0)));
    }

    // Posts the parameters, given as name, value, ...; returns the page redirected to.
    private String post(String... params) throws Exception {
        HttpServletRequest request = mock(HttpServletRequest.class);
        HttpServletResponse response = mock(HttpServletResponse.class);
        when(request.getSession()).thenReturn(session);
        // Parameters come as name/value pairs; an odd count throws at params[i + 1]. Any name not
        // given returns null from the mock, as an absent parameter would.
        for (int i = 0; i < params.length; i += 2) {
            when(request.getParameter(params[i])).thenReturn(params[i + 1]);
        }
        new BoardServlet().doPost(request, response);
        ArgumentCaptor<String> page = ArgumentCaptor.forClass(String.class);
        // verify defaults to exactly one call, so the test fails if the servlet never redirects or
        // redirects twice.
        verify(response).sendRedirect(page.capture());
        return page.getValue();
    }

    /**
     * The body is derived from the title, e.g. "첫 글" gives "첫 글 본문". The returned record's time is
     * later used, with the email, to address the article.
     */
    private BoardRec write(String title, String email) throws Exception {
        assertEquals("/BoardRead.jsp", post("command", "insert", "option", "action",
            "title", title, "body", title + " 본문", "writer", "홍길동", "email", email));
        return (BoardRec) attributes.get("rec");
    }

    private BoardRec[] list(String... params) throws Exception {
        assertEquals("/BoardList.jsp", post(params));
        return (BoardRec[]) attributes.get("recs");
    }

    @Test
    public void writeListReadEditDelete() throws Exception {
        write("첫 글", "a@b.kr");
        BoardRec second = write("둘째 글", "c@d.kr");

        // With no command at all, the servlet still lists, newest first, so the second article
        // written comes first.
        BoardRec[] recs = list();
        assertEquals(2, recs.length);
        assertEquals("둘째 글", recs[0].getTitle());
        assertEquals("첫 글", recs[1].getTitle());
        assertEquals("홍길동", recs[1].getWriter());
        // The servlet stores count as a String, not an Integer.
        assertEquals("2", attributes.get("count"));

        assertEquals("/BoardRead.jsp", post("command", "read", "time", second.getTime(), "email", "c@d.kr"));
        BoardRec read = (BoardRec) attributes.get("rec");
        assertEquals("둘째 글", read.getTitle());
        assertEquals("홍길동", read.getWriter());
        assertEquals("둘째 글 본문", read.getBody());

        // Without option=action, update only opens the edit page; with it, the change is applied.
        // The <, & and ' characters check that the body comes back unchanged through the XML
        // store.
        assertEquals("/BoardUpdate.jsp", post("command", "update", "time", second.getTime(), "email", "c@d.kr"));
        assertEquals("/BoardRead.jsp", post("command", "update", "option", "action",
            "time", second.getTime(), "email", "c@d.kr", "body", "고친 <본문> & 'ok'"));
        assertEquals("고친 <본문> & 'ok'", ((BoardRec) attributes.get("rec")).getBody());

        // Delete redirects back to the servlet itself rather than to a JSP page.
        assertEquals("/servlet/BoardServlet", post("command", "delete", "time", second.getTime(), "email", "c@d.kr"));
        recs = list("command", "list");
        assertEquals(1, recs.length);
        assertEquals("첫 글", recs[0].getTitle());
    }

    @Test
    public void searchAndPages() throws Exception {
        // Writes 11 articles: even i gets the 짝수 prefix and odd i gets 홀수, each with its own
        // email.
        for (int i = 1; i <= 11; i++) {
            write((i % 2 == 0 ? "짝수 " : "홀수 ") + i, i + "@b.kr");
        }
        // Ten records fill page 1. The single record on page 2 is the oldest, 홀수 1, because the
        // list runs newest first, and count stays the total of 11.
        assertEquals(10, list("pageNo", "1").length);
        BoardRec[] last = list("pageNo", "2");
        assertEquals(1, last.length);
        assertEquals("홀수 1", last[0].getTitle());
        assertEquals("11", attributes.get("count"));

        // The search matches i = 2, 4, 6, 8 and 10, listed newest first, and count becomes the
        // number of matches, not the total.
        BoardRec[] found = list("searchWord", "짝수");
        assertEquals(5, found.length);
        assertEquals("짝수 10", found[0].getTitle());
        assertEquals("5", attributes.get("count"));
    }

    @Test
    public void anEmptyBodyReadsAsEmpty() throws Exception {
        post("command", "insert", "option", "action", "title", "빈 글", "body", "", "writer", "홍길동", "email", "a@b.kr");
        post("command", "read", "time", ((BoardRec) attributes.get("rec")).getTime(), "email", "a@b.kr");
        // An empty body parameter reads back as "" rather than null.
        assertEquals("", ((BoardRec) attributes.get("rec")).getBody());
    }

    @Test
    public void readingAMissingArticleGivesAnEmptyRecord() throws Exception {
        // No article has time "1". The servlet still sets rec, to a record whose fields are unset,
        // and the redirect is not checked here.
        post("command", "read", "time", "1", "email", "none@b.kr");
        assertNull(((BoardRec) attributes.get("rec")).getTitle());
    }
}
