/*
 * Checks the Category enums' lookup methods. Text lookups trim spaces and ignore case. Null, blank
 * or unmatched input falls back to a fallback constant, mostly UNKNOWN.
 */
package com.ai.aif.csf.common.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CategoryTest {

	@Test
	public void lookupsTrimIgnoreCaseAndFallBack() {
		// Spaces around the text and mixed case still find REDIS.
		assertEquals(Category.ServiceDataFetchMode.REDIS, Category.ServiceDataFetchMode.mode(" Redis "));
		assertEquals(Category.ServiceDataFetchMode.UNKNOWN, Category.ServiceDataFetchMode.mode(null));
		assertEquals(Category.DataStoreStyle.ZOOKEEPER, Category.DataStoreStyle.getDataStoreStyle("ZOOKEEPER"));
		assertEquals(Category.WebServiceDataFormat.JAVABEAN, Category.WebServiceDataFormat.getDataFormat("javaBean"));
		assertEquals(Category.ConditionType.UNKNOWN, Category.ConditionType.getConditionType(""));
		assertEquals(Category.AuthType.OPERATOR, Category.AuthType.getAuthType("Operator"));
		// Operators are matched as symbols: " != " gives NOT_EQUAL, while "<>" is not accepted and
		// gives UNKNOWN.
		assertEquals(Category.OperatorType.NOT_EQUAL, Category.OperatorType.getOperatorType(" != "));
		assertEquals(Category.OperatorType.UNKNOWN, Category.OperatorType.getOperatorType("<>"));
		// Only a yes-word counts as true: " YES " is true, but "true" is false.
		assertTrue(Category.YesNo.getBooleanValue(" YES "));
		assertFalse(Category.YesNo.getBooleanValue("true"));
		assertEquals(Category.ParamType.IN_AND_OUT, Category.ParamType.getParamType("inout"));
		// ServiceType is looked up by its code "2", not by its name, so "component" gives UNKNOWN.
		assertEquals(Category.ServiceType.COMPONENT, Category.ServiceType.getServiceType("2"));
		assertEquals(Category.ServiceType.UNKNOWN, Category.ServiceType.getServiceType("component"));
		// A null extend type falls back to COMMON_SERVICE rather than UNKNOWN.
		assertEquals(Category.ServiceExtendType.COMMON_SERVICE, Category.ServiceExtendType.getServiceExtendType(null));
		assertEquals(Category.InvokerType.REMOTE, Category.InvokerType.getInvokerType("Remote"));
		// The short form " WS " maps to WEB_SERVICE.
		assertEquals(Category.ProtocolType.WEB_SERVICE, Category.ProtocolType.getProtocolType(" WS "));
		assertEquals(Category.ProtocolType.UNKNOWN, Category.ProtocolType.getProtocolType(null));
		assertEquals(Category.SerializeType.BINARY_FST, Category.SerializeType.getSerializeType("Binary_Fst"));
		// The byte lookup maps 2 to JSON, and 0 matches no constant.
		assertEquals(Category.SerializeType.JSON, Category.SerializeType.getSerializeType((byte) 2));
		assertEquals(Category.SerializeType.UNKNOWN, Category.SerializeType.getSerializeType((byte) 0));
		assertEquals(Category.LBSType.WEIGHTEDROUND, Category.LBSType.getLBSType("WEIGHTEDROUND"));
		// The constant is spelled USER_CONNECTON, while the text that finds it is
		// user_connections.
		assertEquals(Category.LBSType.USER_CONNECTON, Category.LBSType.getLBSType(" User_Connections "));
		assertEquals(Category.LBSType.UNKNOWN, Category.LBSType.getLBSType(null));
	}
}
