// Stand-in for the outside framework's FindByBean: the request body {"findKey": ...}.
package com.athena.framework.server.bean;

public class FindByBean {
	private Object findKey;

	public Object getFindKey() {
		return findKey;
	}
}
