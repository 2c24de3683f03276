/*
 * Tests the default trace module from ModuleManager. handleTrace keeps x-user, a configured trace
 * id, and x-request-id from a context, and drops other keys. clearTraceContext empties the trace,
 * and a later context without trace keys replaces the earlier one instead of adding to it.
 */
package com.ai.aif.csf.module.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.module.ModuleManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CsfDefaultTraceModuleTest {

	/**
	 * Collects every key and value wrapperTrace offers into a map for comparison.
	 */
	private static Map<String, String> seen(IXTraceModule trace) {
		final Map<String, String> seen = new HashMap<String, String>();
		trace.wrapperTrace(new AbsTraceWrapper() {
			@Override
			protected void wrapper(String key, String value) {
				seen.put(key, value);
			}
		});
		return seen;
	}

	@Test
	public void keepsTheConfiguredAndFixedKeysUntilCleared() throws Exception {
		IXTraceModule trace = ModuleManager.get(IXTraceModule.class);
		Map<String, Object> context = new HashMap<String, Object>();
		context.put("x-user", "ada");
		context.put("x-request-id", "r1");
		context.put("x-b3-spanid", 5);
		context.put("other", "o");
		// x-b3-spanid with the value 5, and other, are expected to be left out.
		trace.handleTrace(context);

		Map<String, String> expected = new HashMap<String, String>();
		expected.put("x-user", "ada");
		expected.put("x-request-id", "r1");
		assertEquals(expected, seen(trace));

		trace.clearTraceContext();
		assertTrue(seen(trace).isEmpty());
	}

	@Test
	public void aContextWithoutTraceKeysReplacesTheEarlierOne() throws Exception {
		IXTraceModule trace = ModuleManager.get(IXTraceModule.class);
		trace.handleTrace(java.util.Collections.singletonMap("x-request-id", "r1"));
		trace.handleTrace(java.util.Collections.singletonMap("other", "o"));
		// r1 is gone after the second call, so each handleTrace replaces the earlier trace rather
		// than merging with it.
		assertTrue(seen(trace).isEmpty());
	}
}
