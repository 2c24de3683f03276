/*
 * Checks that csf/csf.xml is parsed into categories, items, binder modules, servlets and filters.
 * It also checks that a bad or missing file raises csf1131 and that the proxy returns the cached
 * result for a trimmed path.
 */
package com.ai.aif.csf.common.config.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.config.parser.CsfConfigParser.BindItem;
import com.ai.aif.csf.common.config.parser.CsfConfigParser.Category;
import com.ai.aif.csf.common.config.proxy.CsfConfigParserProxy;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.Arrays;

import org.junit.Test;

public class CsfConfigParserTest {

	@Test
	public void readsCategoriesItemsModulesServletsAndFilters() throws Exception {
		// Category names are trimmed, so " server " finds the server category.
		Category category = CsfConfigParser.getInstance("csf/csf.xml").getCsf().getCategory(" server ");
		assertEquals("inner a", category.getItem("a"));
		assertEquals("v1", category.getItem("b"));
		assertEquals("v1", category.getItem("c"));
		assertEquals("from child", category.getItem("child.value"));
		// The four items are a, b, c and child.value.
		assertEquals(4, category.getItems().size());

		assertEquals("binder.Impl", category.getModules().getBinders().get("csf").getImpl());
		BindItem item = category.getModules().getBinders().get("csf").findItem("svc");
		assertEquals("svc.Impl", item.getTo());
		assertEquals("single", item.getType());
		// getProperty returns the configured value; a blank or missing value gives the default.
		assertEquals("30", item.getProperty("timeout", "0"));
		assertEquals("default", item.getProperty("blank", "default"));
		assertEquals("default", item.getProperty("none", "default"));

		// The lists compare equal only because Servlet and Filter compare by class name and path.
		assertEquals(Arrays.asList(new CsfConfigParser.Servlet("a.Servlet", "/a")), category.getServlets().getServlets());
		assertEquals(Arrays.asList(new CsfConfigParser.Filter("a.Filter", "/*")), category.getFilters().getFilters());
		// An unknown category name gives null.
		assertNull(CsfConfigParser.getInstance("csf/csf.xml").getCsf().getCategory("other"));
	}

	@Test
	public void twoServletsTagsOrAMissingFileFailToParse() {
		// A file with two servlets sections and a file that does not exist both raise csf1131.
		for (String path : new String[] { "csf/two-servlets.xml", "csf/none.xml" }) {
			try {
				CsfConfigParser.getInstance(path);
				fail(path);
			} catch (CsfException e) {
				assertEquals("csf1131", e.getExceptionCode());
			}
		}
	}

	@Test
	public void theProxyTrimsThePathAndReadsAFileOnce() throws Exception {
		// assertSame shows the proxy trims the path and returns the already parsed object instead
		// of parsing again.
		assertSame(CsfConfigParserProxy.getMainConfig(), CsfConfigParserProxy.getCsf(" csf/csf.xml "));
	}
}
