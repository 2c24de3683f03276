/*
 * Example service example_hello_greet: it joins times copies of "hello <name>" with single spaces.
 * A null or empty name is refused with IllegalArgumentException.
 */
package com.ai.aif.csf.example;

import com.ai.aif.csf.common.annotation.Service;

import org.apache.commons.lang.StringUtils;

/**
 * Example service, found by the executor's class-path scan.
 */
public class HelloCSVImpl {

	@Service(serviceCode = "example_hello_greet")
	public String greet(String name, int times) {
		if (StringUtils.isEmpty(name)) {
			throw new IllegalArgumentException("name is empty");
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < times; i++) {
			// For example, ada with times 2 gives "hello ada hello ada", and a times of zero or
			// less gives "".
			sb.append(i == 0 ? "" : " ").append("hello ").append(name);
		}
		return sb.toString();
	}
}
