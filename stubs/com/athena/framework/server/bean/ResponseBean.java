// Stand-in for the outside framework's ResponseBean: serialises as one JSON object holding the
// added keys in the order they were added.
package com.athena.framework.server.bean;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;

public class ResponseBean {
	private final Map<String, Object> entries = new LinkedHashMap<String, Object>();

	public void add(String key, Object value) {
		entries.put(key, value);
	}

	@JsonAnyGetter
	Map<String, Object> entries() {
		return entries;
	}
}
