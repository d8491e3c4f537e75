// Stand-in for the XML data server's client: sessions need no connection here.
package com.exln.dxe.client;

public class XlnClientSessionFactory {
	public static XlnClientSession getSession() {
		return new XlnClientSession();
	}
}
