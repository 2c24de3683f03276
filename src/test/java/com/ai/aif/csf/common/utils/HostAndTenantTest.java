/*
 * Checks the lookup order for host settings, first the JVM property, then the config file, then
 * the default. Also checks that the tenant comes from the session unless the session's tenant is
 * blank.
 */
package com.ai.aif.csf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.aif.csf.common.context.CsfSessionManager;

import org.junit.Test;

public class HostAndTenantTest {

	@Test
	public void hostValuesComeFromJvmPropertiesThenTheFileThenDefaults() {
		// The JVM property overrides the server IP from the file.
		System.setProperty("server.ip", "192.0.2.10");
		assertEquals("192.0.2.10", HostUtils.getCsfHostIp());
		assertEquals("39001", HostUtils.getCsfHostPort());
		assertEquals("39001", HostUtils.getHostListenPort());
		assertEquals("socket", HostUtils.getHostProtocol());
		assertEquals("37777", HostUtils.getMonitorPort());
		assertEquals("37777", HostUtils.getMonitorListenPort());

		// Without network.segment, the server segment comes from the file and the client segment
		// is null.
		assertEquals("SEG_FILE", HostUtils.getServerNetworkSegment());
		assertNull(HostUtils.getClientNetworkSegment());
		// With network.segment set to Y, both segments take the mark from the JVM; these
		// properties stay set after the test.
		System.setProperty("network.segment", "Y");
		System.setProperty("network.segment.mark", "SEG_JVM");
		assertEquals("SEG_JVM", HostUtils.getServerNetworkSegment());
		assertEquals("SEG_JVM", HostUtils.getClientNetworkSegment());
	}

	@Test
	public void theTenantIsTheSessionsElseTheConfigured() {
		CsfSessionManager.setTenant("t-session");
		assertEquals("t-session", TenantUtil.getTenant());
		// A blank session tenant falls back to the configured t-file.
		CsfSessionManager.setTenant(" ");
		assertEquals("t-file", TenantUtil.getTenant());
	}
}
