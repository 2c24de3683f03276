/*
 * getCenterCodeByServiceCode answers the first of three underscore-separated parts after trimming.
 * " A__B_C " passes, so the empty part between the doubled underscores is not counted.
 */
package com.ai.aif.csf.module.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.exception.CsfException;

import org.junit.Test;

public class DefaultCenterDirectTest {

	@Test
	public void theCenterIsTheFirstOfThreeParts() throws Exception {
		DefaultCenterDirect direct = new DefaultCenterDirect();
		assertEquals("A", direct.getCenterCodeByServiceCode("A_B_C"));
		assertEquals("A", direct.getCenterCodeByServiceCode(" A__B_C "));
		// Two or four parts, a blank code and null each give csf1180.
		for (String code : new String[] { "A_B", "A_B_C_D", " ", null }) {
			try {
				direct.getCenterCodeByServiceCode(code);
				fail(code);
			} catch (CsfException e) {
				assertEquals("csf1180", e.getExceptionCode());
			}
		}
	}
}
