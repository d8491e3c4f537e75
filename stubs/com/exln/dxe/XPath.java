// Stand-in for the XML data server's client: the server itself cannot be had here. It keeps
// each resource as one XML file (see Resource) and evaluates queries with javax.xml.xpath.
package com.exln.dxe;

import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

public class XPath {
	private final String expression;
	private XPathResult result;

	public XPath(String expression) {
		this.expression = expression;
	}

	public void execute(String resource) {
		XPathExpression compiled = compile(expression);
		result = new XPathResult(compiled, Resource.load(resource));
	}

	public XPathResult getResult() {
		return result;
	}

	static XPathExpression compile(String expression) {
		try {
			return XPathFactory.newDefaultInstance().newXPath().compile(expression);
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException(expression, e);
		}
	}
}
