/*
 * Servlet front controller for a message board that picks an action from the "command" and
 * "option" request parameters. The private methods fill a BoardRec from parameters, call the
 * static Board operations, and leave their results in session attributes ("recs", "pageNo",
 * "count", "rec"). The request then ends in a redirect to a JSP page. Because a redirect starts a
 * new request, the session is the only channel from these methods to the page.
 */
import board.Board;
import board.BoardRec;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class BoardServlet extends HttpServlet {
    /**
     * Only time and email are copied into the record, so those two fields are all that
     * Board.delete receives to pick the article.
     */
    private void delete(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException, ServletException {
        String time = request.getParameter("time");
        String email = request.getParameter("email");
        BoardRec rec = new BoardRec();

        rec.setTime(time);
        rec.setEmail(email);
        Board.delete(rec);
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // GET and POST share one dispatch path, so a command works the same from a link or a form.
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        HttpSession session = request.getSession();
        String command = request.getParameter("command");
        String page;
        String option;
        // A missing command means list and a missing option means view, so a bare request to the
        // servlet shows the first page of the list.
        if (command == null) {
            command = "list";
        }

        option = request.getParameter("option");
        if (option == null) {
            option = "view";
        }

        session.setAttribute("relay", "relay");
        // An unrecognized command keeps this page but loads no data; for example, command=foo just
        // redirects to /BoardList.jsp.
        page = "/BoardList.jsp";
        if (command.equals("list")) {
            list(request, response, session);
            page = "/BoardList.jsp";
        } else if (command.equals("read")) {
            read(request, response, session);
            page = "/BoardRead.jsp";
        } else if (command.equals("insert")) {
            // For insert, an option other than view or action does nothing and falls back to the
            // list page.
            if (option.equals("view")) {
                page = "/BoardInsert.jsp";
            } else if (option.equals("action")) {
                insert(request, response, session);
                page = "/BoardRead.jsp";
            }
        } else if (command.equals("update")) {
            // For update, view only loads the record to fill the edit form; any other option, not
            // just action, performs the update.
            if (option.equals("view")) {
                read(request, response, session);
                page = "/BoardUpdate.jsp";
            } else {
                update(request, response, session);
                page = "/BoardRead.jsp";
            }
        } else if (command.equals("delete")) {
            delete(request, response, session);
            // The redirect carries no parameters, so the next request defaults to list and shows
            // the board after the deletion.
            page = "/servlet/BoardServlet";
        }

        response.sendRedirect(page);
    }

    /**
     * The time field is set from the current millisecond clock, and the built record is kept as
     * session "rec" so it is available after the redirect and to a later read with no time
     * parameter.
     */
    private void insert(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException, ServletException {
        BoardRec rec = new BoardRec();

        rec.setTitle(request.getParameter("title"));
        rec.setBody(request.getParameter("body"));
        rec.setWriter(request.getParameter("writer"));
        rec.setEmail(request.getParameter("email"));
        rec.setTime(String.valueOf(System.currentTimeMillis()));
        Board.insert(rec);
        session.setAttribute("rec", rec);
    }

    /**
     * Pages are 1-based with 10 per page: for pageNo 3, start is (3-1)*10+1 = 21 and end is 31. A
     * non-numeric pageNo makes parseInt throw NumberFormatException. A missing searchWord is
     * passed on as null.
     */
    private void list(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException, ServletException {
        String pageNo = request.getParameter("pageNo");
        if (pageNo == null) {
            pageNo = "1";
        }
        int pno = Integer.parseInt(pageNo);
        int offset = 10;
        int start = (pno - 1) * offset + 1;
        int end = start + offset;
        String searchWord = request.getParameter("searchWord");
        BoardRec[] recs = Board.list(start, end, searchWord);
        int count = Board.getArticleLength(searchWord);

        session.setAttribute("recs", recs);
        session.setAttribute("pageNo", pageNo);
        session.setAttribute("count", String.valueOf(count));
    }

    /**
     * With no time parameter it reuses the session "rec", for example the one left by insert.
     * Either way the record goes through Board.view and the result replaces the session "rec".
     */
    private void read(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException, ServletException {
        String time = request.getParameter("time");
        String email = request.getParameter("email");
        BoardRec rec = new BoardRec();

        if (time == null) {
            rec = (BoardRec) (session.getAttribute("rec"));
        } else {
            rec.setTime(time);
            rec.setEmail(email);
        }

        rec = Board.view(rec);
        session.setAttribute("rec", rec);
    }

    /**
     * Only time, email and body are set before Board.update. The read call then reloads the record
     * through the same request's time and email, so the session holds the stored version.
     */
    private void update(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException, ServletException {
        String time = request.getParameter("time");
        String email = request.getParameter("email");
        String body = request.getParameter("body");
        BoardRec rec = new BoardRec();

        rec.setTime(time);
        rec.setEmail(email);
        rec.setBody(body);
        Board.update(rec);
        read(request, response, session);
    }
}
