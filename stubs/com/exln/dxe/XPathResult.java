// Stand-in for the XML data server's client: the result of an XPath over one resource.
package com.exln.dxe;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class XPathResult {
	private final XPathExpression expression;
	private final Document document;

	XPathResult(XPathExpression expression, Document document) {
		this.expression = expression;
		this.document = document;
	}

	public NodeList getNodeList() {
		return (NodeList) evaluate(XPathConstants.NODESET);
	}

	public double getValueAsNumber() {
		return (Double) evaluate(XPathConstants.NUMBER);
	}

	private Object evaluate(QName type) {
		try {
			return expression.evaluate(document, type);
		} catch (XPathExpressionException e) {
			throw new IllegalStateException(e);
		}
	}
}
