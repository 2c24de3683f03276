/*
 * Checks CsfUtils' string helpers for service keys, center codes and fallback values, and the
 * error codes from parameter validation and reflective instantiation.
 */
package com.ai.aif.csf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.exception.CsfException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class CsfUtilsTest {

	/**
	 * The constructor always throws, so instantiating this class leads to code csf1112.
	 */
	public static class Unbuildable extends ArrayList<Object> {
		private static final long serialVersionUID = 1L;

		public Unbuildable() {
			throw new IllegalStateException("no");
		}
	}

	@Test
	public void helpers() throws Exception {
		// An empty version becomes 1.0 in the key.
		assertEquals("svc_1.0", CsfUtils.getInnerServiceKey("svc", ""));
		assertEquals("svc_2.0", CsfUtils.getInnerServiceKey("svc", "2.0"));
		// The key is split at the last underscore: a_svc_2.0 gives code a_svc and version 2.0.
		assertEquals("a_svc", CsfUtils.getCodeInnerKey("a_svc_2.0"));
		assertEquals("2.0", CsfUtils.getVersionInnerKey("a_svc_2.0"));
		// True only when the character occurs exactly once; null gives false.
		assertTrue(CsfUtils.containsOnlyOne("a:b", ':'));
		assertFalse(CsfUtils.containsOnlyOne("a:b:c", ':'));
		assertFalse(CsfUtils.containsOnlyOne("ab", ':'));
		assertFalse(CsfUtils.containsOnlyOne(null, ':'));
		// The center code is the text after the last underscore, or the whole string when there is
		// no underscore.
		assertEquals("Dispatch", CsfUtils.getCenterCode("inuseDockerJt_Dispatch"));
		assertEquals("Dispatch", CsfUtils.getCenterCode("Dispatch"));
		assertEquals("inject", CsfUtils.getValue("inject", "conf"));
		// A blank injected value falls back to the configured one.
		assertEquals("conf", CsfUtils.getValue(" ", "conf"));
		// Only the shape is checked: eight digits, an underscore, then six digits.
		assertTrue(CsfUtils.getTextDate().matches("\\d{8}_\\d{6}"));
	}

	@Test
	public void validateParamsAndInstanceObjectErrors() throws Exception {
		// An empty service code gives csf1051 and null params give csf1001; c[1] only decides
		// between null and an empty map.
		String[][] cases = { { "", "{}", "csf1051" }, { "svc", null, "csf1001" } };
		for (String[] c : cases) {
			try {
				CsfUtils.validateParams(c[0], c[1] == null ? null : new HashMap(), null);
				fail(c[2]);
			} catch (CsfException e) {
				assertEquals(c[2], e.getExceptionCode());
			}
		}
		CsfUtils.validateParams("svc", new HashMap(), null);

		// The class name is trimmed before it is loaded.
		assertTrue(CsfUtils.instanceObject(" java.util.ArrayList ", List.class) instanceof ArrayList);
		// An unknown class gives csf1110, a class of the wrong type gives csf1111, and a throwing
		// constructor gives csf1112.
		String[][] failures = { { "no.such.Clazz", "csf1110" }, { "java.lang.String", "csf1111" },
				{ Unbuildable.class.getName(), "csf1112" } };
		for (String[] c : failures) {
			try {
				CsfUtils.instanceObject(c[0], List.class);
				fail(c[1]);
			} catch (CsfException e) {
				assertEquals(c[1], e.getExceptionCode());
			}
		}
	}
}
