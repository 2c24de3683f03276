/*
 * Checks which classes count as JDK classes, and that a VO interface, or an array of that
 * interface, resolves to its bean class.
 */
package com.ai.aif.csf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.common.utils.vo.impl.SampleVOBean;
import com.ai.aif.csf.common.utils.vo.interfaces.ISampleVO;

import java.util.Map;

import org.junit.Test;

public class AppEngineUtilsTest {

	@Test
	public void jdkClassesAndVoBeans() throws Exception {
		// JDK arrays, interfaces and primitives all count.
		assertTrue(AppEngineUtils.isJdkClass(String[].class));
		assertTrue(AppEngineUtils.isJdkClass(Map.class));
		assertTrue(AppEngineUtils.isJdkClass(short.class));
		assertFalse(AppEngineUtils.isJdkClass(ISampleVO.class));
		assertEquals(SampleVOBean.class, AppEngineUtils.getClassFormArr(ISampleVO.class));
		// For an array, the component type is resolved.
		assertEquals(SampleVOBean.class, AppEngineUtils.getClassFormArr(ISampleVO[].class));
	}
}
