<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>글쓰기</title></head>
<body>
<h1>글쓰기</h1>
<form method="post" action="/servlet/BoardServlet">
<input type="hidden" name="command" value="insert">
<input type="hidden" name="option" value="action">
<p>제목: <input type="text" name="title"></p>
<p>작성자: <input type="text" name="writer"></p>
<p>이메일: <input type="text" name="email"></p>
<p><textarea name="body" rows="10" cols="60"></textarea></p>
<p><input type="submit" value="저장"> <a href="/servlet/BoardServlet">목록</a></p>
</form>
</body>
</html>
