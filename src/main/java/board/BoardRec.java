/*
 * Holds one board article as five string properties, each with a plain getter and setter. The
 * servlet tests read these records from the session and use time with email as an article's key.
 */
package board;

public class BoardRec {
	private String time;
	private String title;
	private String body;
	private String writer;
	private String email;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getWriter() {
		return writer;
	}

	public void setWriter(String writer) {
		this.writer = writer;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
