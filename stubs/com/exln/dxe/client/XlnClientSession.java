// Stand-in for the XML data server's client: a session makes queries and updates.
package com.exln.dxe.client;

import com.exln.dxe.Update;
import com.exln.dxe.XPath;

public class XlnClientSession {
	public XPath createXPath(String expression) {
		return new XPath(expression);
	}

	public Update createUpdate(String xlnupdate) {
		return new Update(xlnupdate);
	}
}
