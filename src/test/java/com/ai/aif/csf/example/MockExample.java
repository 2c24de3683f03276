/*
 * Calls example_hello_greet locally through CsfMock with the name and times from the command line,
 * and prints the answer map.
 */
package com.ai.aif.csf.example;

import com.ai.aif.csf.mock.CsfMock;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls the example service locally: MockExample name times.
 */
public class MockExample {

	public static void main(String[] args) throws Exception {
		Map<String, Object> busi = new HashMap<String, Object>();
		busi.put("name", args[0]);
		// times is passed as the raw argument string, which the service's int parameter accepts,
		// as the executor test with "2" shows.
		busi.put("times", args[1]);
		System.out.println(CsfMock.buildMock("example_hello_greet", busi).localService());
	}
}
