/*
 * Keeps a service address as given and parses its protocol and query parameters once, in the
 * constructor; the getters only read the parsed map.
 */
package com.ai.aif.csf.zookeeper.client;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * A service address, protocol://host:port/path?k=v&amp;...
 */
public class URL {
	private final String url;
	private final String protocol;
	private final Map<String, String> parameters = new HashMap<String, String>();

	private URL(String url) {
		this.url = url;
		// Without "://" the whole string becomes the protocol.
		this.protocol = StringUtils.substringBefore(url, "://");
		// A pair without "=" maps to an empty value, a repeated key keeps its last value, and keys
		// are case-sensitive.
		for (String pair : StringUtils.split(StringUtils.substringAfter(url, "?"), "&")) {
			parameters.put(StringUtils.substringBefore(pair, "="), StringUtils.substringAfter(pair, "="));
		}
	}

	public static URL valueOf(String url) {
		return new URL(url);
	}

	public String getProtocol() {
		return protocol;
	}

	public String getParameter(String key) {
		return parameters.get(key);
	}

	public long getParameter(String key, long defaultValue) {
		String value = parameters.get(key);
		// A missing or empty value gives the default; non-numeric text throws
		// NumberFormatException.
		return StringUtils.isEmpty(value) ? defaultValue : Long.parseLong(value);
	}

	@Override
	public String toString() {
		return url;
	}
}
