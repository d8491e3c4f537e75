<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>${rec.title}</title></head>
<body>
<h1>${rec.title}</h1>
<p>작성자: ${rec.writer} (${rec.email})</p>
<pre>${rec.body}</pre>
<p>
<a href="/servlet/BoardServlet">목록</a>
<a href="/servlet/BoardServlet?command=update&option=view&time=${rec.time}&email=${rec.email}">수정</a>
<a href="/servlet/BoardServlet?command=delete&time=${rec.time}&email=${rec.email}">삭제</a>
</p>
</body>
</html>
