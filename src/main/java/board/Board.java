/*
 * Stores board articles as article elements under /articles in one XML resource, reading them with
 * XPath queries and changing them by sending xlnupdate documents through the client session. An
 * article is identified by its idTime attribute together with its email child, and view, update,
 * delete and exist all build the same predicate from those two values. User values go through
 * literal when placed in XPath and through escapeXml when placed in XML text.
 */
package board;

import com.exln.dxe.XPath;
import com.exln.dxe.client.XlnClientSessionFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Board {
	private static String xmlResource = "bbs:/board/board.xml";
	/**
	 * Target of the insert update; new articles are added as its first child.
	 */
	private static String parentPath = "/articles";
	private static String currentPath = "/articles/article";

	public static BoardRec[] list(int start, int end, String key) {
		// A null key applies no filter; otherwise an article matches when its title contains the
		// key as a substring.
		String keyExp = key == null ? "" : "[contains( title," + literal(key) + ")]";
		// XPath positions count from 1, with start inclusive and end exclusive, so start=1 and
		// end=11 selects up to ten articles from the filtered set.
		String posExp = "[position() >="
			+ start
			+ " and position() <"
			+ end
			+ "]";
		String xpStr = currentPath + keyExp + posExp;
		System.out.println(xpStr);

		XPath xp = XlnClientSessionFactory.getSession().createXPath(xpStr);
		xp.execute(xmlResource);
		NodeList nl = xp.getResult().getNodeList();
		int len = nl.getLength();
		// Sized from the result, so a page past the end gives an empty array.
		BoardRec[] bds = new BoardRec[len];
		for (int i = 0; i < nl.getLength(); i++) {
			Element e = (Element) nl.item(i);
			Node timeNode = e.getAttributes().getNamedItem("idTime");
			// A missing idTime attribute, or a missing title, writer or email element, makes these
			// chains throw NullPointerException; an empty element gives an empty string.
			String time = timeNode.getFirstChild().getNodeValue();
			String title =
				e.getElementsByTagName("title").item(
					0).getTextContent();
			String wt =
				e.getElementsByTagName("writer").item(0).getTextContent();
			String em =
				e.getElementsByTagName("email").item(0).getTextContent();
			bds[i] = new BoardRec();
			bds[i].setTime(time);
			bds[i].setTitle(title);
			bds[i].setWriter(wt);
			bds[i].setEmail(em);
		}
		return bds;
	}
	public static int getArticleLength(String key)	{
			String keyExp = key == null ? "" : "[contains( title," + literal(key) + ")]";

		// Uses the same title filter as list, so the count gives the total for paging through that
		// search.
		String xpStr = "count(" + currentPath + keyExp + ")";
		XPath xp = XlnClientSessionFactory.getSession().createXPath(xpStr);
		xp.execute(xmlResource);
		// The count comes back as a number and is cast to int.
		return (int)xp.getResult().getValueAsNumber();
		
	}

	/**
	 * Only the first match is read; with no match an empty BoardRec is returned.
	 */
	public static BoardRec view(BoardRec bd) {
		String xpStr =
			currentPath
				+ "[@idTime="
				+ literal(bd.getTime())
				+ " and email="
				+ literal(bd.getEmail())
				+ "]";
		XPath xp = XlnClientSessionFactory.getSession().createXPath(xpStr);
		xp.execute(xmlResource);
		NodeList nl = xp.getResult().getNodeList();

		int len = nl.getLength();
		BoardRec bdr = new BoardRec();
		if (len > 0) {
			Element e = (Element) nl.item(0);
			String title =
				e.getElementsByTagName("title").item(
					0).getTextContent();
			String body =
				e.getElementsByTagName("body").item(0).getTextContent();
			String writer =
				e
					.getElementsByTagName("writer")
					.item(0)
					.getTextContent();
			bdr.setTitle(title);
			bdr.setBody(body);
			bdr.setWriter(writer);
			// Time and email are copied from the argument, not read from the element.
			bdr.setTime(bd.getTime());
			bdr.setEmail(bd.getEmail());
		}
		return bdr;
	}

	/**
	 * Inserting as first child puts the newest article first in document order, which is the order
	 * list pages through.
	 */
	public static void insert(BoardRec bd) {
		String xmlDoc =
			"<?xml version='1.0'?>"
				+ "<xlnupdate version='1.0'>"
				+ "<update select='"
				+ parentPath
				+ "'>"
				+ "<element location=\""
				+ "firstchild"
				+ "\">"
				+ "<article idTime='"
				+ escapeXml(bd.getTime())
				+ "'>"
				+ "<title>"
				+ escapeXml(bd.getTitle())
				+ "</title>"
				+ "<body>"
				+ escapeXml(bd.getBody())
				+ "</body>"
				+ "<writer>"
				+ escapeXml(bd.getWriter())
				+ "</writer>"
				+ "<email>"
				+ escapeXml(bd.getEmail())
				+ "</email>"
				+ "</article>"
				+ "</element>"
				+ "</update>"
				+ "</xlnupdate>";
		XlnClientSessionFactory.getSession().createUpdate(xmlDoc).execute(xmlResource);
	}

	public static void update(BoardRec bd) {
		String xpStr =
			currentPath
				+ "[@idTime="
				+ literal(bd.getTime())
				+ " and email="
				+ literal(bd.getEmail())
				+ "]/body/text()";
		// The select attribute is double-quoted, so the XPath is escaped to keep its quotes from
		// ending the attribute; the update replaces the body's text node.
		String xmlDoc =
			"<?xml version='1.0'?>"
				+ "<xlnupdate version='1.0'>"
				+ "<update select=\""
				+ escapeXml(xpStr)
				+ "\">"
				+ "<text>"
				+ escapeXml(bd.getBody())
				+ "</text>"
				+ "</update>"
				+ "</xlnupdate>";
		System.out.println(xmlDoc);
		XlnClientSessionFactory.getSession().createUpdate(xmlDoc).execute(xmlResource);
	}
	public static void delete(BoardRec bd) {
		String xpStr =
			currentPath
				+ "[@idTime="
				+ literal(bd.getTime())
				+ " and email="
				+ literal(bd.getEmail())
				+ "]";
		// Removes every article that matches both idTime and email.
		String xmlDoc =
			"<?xml version='1.0'?>"
				+ "<xlnupdate version='1.0'>"
				+ "<remove select=\""
				+ escapeXml(xpStr)
				+ "\"/>"
				+ "</xlnupdate>";
		System.out.println(xmlDoc);
		XlnClientSessionFactory.getSession().createUpdate(xmlDoc).execute(xmlResource);
	}

	private static boolean exist(BoardRec bd) {
		String xpStr =
			currentPath
				+ "[@idTime="
				+ literal(bd.getTime())
				+ " and email="
				+ literal(bd.getEmail())
				+ "]";
		XPath xp = XlnClientSessionFactory.getSession().createXPath(xpStr);
		xp.execute(xmlResource);
		// True when at least one article has this idTime and email.
		return xp.getResult().getNodeList().getLength() > 0;
	}

	// Builds an XPath string literal; XPath 1.0 has no quote escape, so mixed quotes use concat()
	private static String literal(String s) {
		String v = String.valueOf(s);
		if (v.indexOf('\'') < 0) {
			return "'" + v + "'";
		}
		if (v.indexOf('"') < 0) {
			return "\"" + v + "\"";
		}
		// Example: x'y"z becomes concat('x', "'", 'y"z'), each single quote becoming its own
		// double-quoted piece.
		return "concat('" + v.replace("'", "', \"'\", '") + "')";
	}

	// Escapes text for use in XML content or attribute values
	private static String escapeXml(String s) {
		if (s == null) {
			return null;
		}
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped a second time.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("\"", "&quot;").replace("'", "&apos;");
	}


}
