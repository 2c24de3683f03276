/*
 * Checks that the data stream interval read from configuration is 3000.
 */
package com.ai.aif.csf.common.monitor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MonitorUtilsTest {

	@Test
	public void theConfiguredDataStreamInterval() {
		assertEquals(3000, MonitorUtils.dataStreamInternal());
	}
}
