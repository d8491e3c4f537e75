<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>글 수정</title></head>
<body>
<h1>${rec.title}</h1>
<form method="post" action="/servlet/BoardServlet">
<input type="hidden" name="command" value="update">
<input type="hidden" name="option" value="action">
<input type="hidden" name="time" value="${rec.time}">
<input type="hidden" name="email" value="${rec.email}">
<p><textarea name="body" rows="10" cols="60">${rec.body}</textarea></p>
<p><input type="submit" value="저장"> <a href="/servlet/BoardServlet">목록</a></p>
</form>
</body>
</html>
