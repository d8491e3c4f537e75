// Stand-in for the XML data server's storage: a resource such as bbs:/board/board.xml is the
// file board/board.xml under the folder that the system property dxe.root names.
package com.exln.dxe;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

class Resource {
	static File file(String resource) {
		String path = resource.substring(resource.indexOf(':') + 1);
		return new File(System.getProperty("dxe.root", "."), path);
	}

	// The JDK's own parser and transformer: the JAXP factories may be Crimson's, which lacks DOM Level 3.
	static Document load(String resource) {
		try {
			return DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(file(resource));
		} catch (Exception e) {
			throw new IllegalStateException(resource, e);
		}
	}

	static void save(String resource, Document document) {
		try {
			TransformerFactory.newDefaultInstance().newTransformer()
				.transform(new DOMSource(document), new StreamResult(file(resource)));
		} catch (Exception e) {
			throw new IllegalStateException(resource, e);
		}
	}
}
