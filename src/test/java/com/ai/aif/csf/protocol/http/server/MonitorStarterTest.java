/*
 * Boots CSF with csf-alt.xml in place of csf.xml, serving the monitor on a free port. A GET on the
 * root is expected to answer 200 with JSON reporting the started state. After stop the port must
 * no longer listen. It also checks that the data-stream interval falls back to 5000.
 */
package com.ai.aif.csf.protocol.http.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ai.aif.csf.RedirectClassLoader;
import com.ai.aif.csf.boot.CsfBooter;
import com.ai.aif.csf.common.monitor.MonitorUtils;
import com.ai.aif.csf.configure.boot.EntryApplication;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs on csf/csf-alt.xml, which turns the monitor on.
 */
public class MonitorStarterTest {
	private static int port;

	@BeforeClass
	public static void turnOn() throws Exception {
		// Redirects loads of csf/csf.xml to csf/csf-alt.xml before anything boots.
		RedirectClassLoader.install("csf/csf.xml", "csf/csf-alt.xml");
		port = RedirectClassLoader.freePort();
		// Set before the boot, so the monitor binds to the free port found above.
		System.setProperty("csf.monitor.port", String.valueOf(port));
	}

	@Test
	public void servesTheSystemStateUntilStopped() throws Exception {
		EntryApplication application = EntryApplication.run(CsfBooter.class);
		HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
		assertEquals(200, connection.getResponseCode());
		assertEquals("{\"system.state\":\"started\"}", IOUtils.toString(connection.getInputStream(), "utf-8"));
		application.stop();
		// After application.stop() the port must no longer accept connections.
		assertFalse(RedirectClassLoader.listening(port));
	}

	@Test
	public void anUnparsableDataStreamIntervalFallsBackTo5000() {
		// Under the alt configuration, dataStreamInternal is expected to answer the fallback of
		// 5000.
		assertEquals(5000, MonitorUtils.dataStreamInternal());
	}
}
