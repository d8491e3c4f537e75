<%@ page contentType="text/html; charset=UTF-8" import="board.BoardRec" %>
<%
    BoardRec[] recs = (BoardRec[]) session.getAttribute("recs");
    int pageNo = Integer.parseInt((String) session.getAttribute("pageNo"));
    int count = Integer.parseInt((String) session.getAttribute("count"));
%>
<html>
<head><title>게시판</title></head>
<body>
<h1>게시판</h1>
<p>전체 글 수: <%= count %></p>
<table border="1">
<tr><th>제목</th><th>작성자</th></tr>
<% for (BoardRec rec : recs) { %>
<tr>
<td><a href="/servlet/BoardServlet?command=read&time=<%= rec.getTime() %>&email=<%= rec.getEmail() %>"><%= rec.getTitle() %></a></td>
<td><%= rec.getWriter() %></td>
</tr>
<% } %>
</table>
<p>
<% for (int i = 1; i <= (count + 9) / 10; i++) { %>
<% if (i == pageNo) { %><b><%= i %></b><% } else { %><a href="/servlet/BoardServlet?command=list&pageNo=<%= i %>"><%= i %></a><% } %>
<% } %>
</p>
<form action="/servlet/BoardServlet">
<input type="hidden" name="command" value="list">
<input type="text" name="searchWord"> <input type="submit" value="검색">
</form>
<p><a href="/servlet/BoardServlet?command=insert">글쓰기</a></p>
</body>
</html>
