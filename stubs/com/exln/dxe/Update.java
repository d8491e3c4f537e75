// Stand-in for the XML data server's client: applies an xlnupdate document to a resource.
// <update select="P"><element location="firstchild">X</element></update> puts X first in each
// node P selects; <update select="P"><text>T</text></update> sets the selected text nodes to T;
// <remove select="P"/> removes the selected nodes. firstchild is the only location it knows.
package com.exln.dxe;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Update {
	private final Element commands;

	public Update(String xlnupdate) {
		try {
			commands = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xlnupdate))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException(xlnupdate, e);
		}
	}

	public void execute(String resource) {
		Document document = Resource.load(resource);
		for (Node command = commands.getFirstChild(); command != null; command = command.getNextSibling()) {
			if (command instanceof Element) {
				apply((Element) command, select((Element) command, document));
			}
		}
		Resource.save(resource, document);
	}

	private static NodeList select(Element command, Document document) {
		return new XPathResult(XPath.compile(command.getAttribute("select")), document).getNodeList();
	}

	private static void apply(Element command, NodeList targets) {
		for (int i = 0; i < targets.getLength(); i++) {
			Node target = targets.item(i);
			if (command.getTagName().equals("remove")) {
				target.getParentNode().removeChild(target);
				continue;
			}
			for (Node content = command.getFirstChild(); content != null; content = content.getNextSibling()) {
				if (content.getNodeName().equals("text")) {
					target.setNodeValue(content.getTextContent());
				} else if (content.getNodeName().equals("element")) {
					for (Node x = content.getLastChild(); x != null; x = x.getPreviousSibling()) {
						target.insertBefore(target.getOwnerDocument().importNode(x, true), target.getFirstChild());
					}
				}
			}
		}
	}
}
