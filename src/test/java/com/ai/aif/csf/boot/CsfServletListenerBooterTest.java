/*
 * Starts an embedded Jetty server through ServletHostExample, then checks that its servlet context
 * is available and that the server control module was registered in the application context.
 */
package com.ai.aif.csf.boot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.configure.boot.EntryApplication;
import com.ai.aif.csf.example.ServletHostExample;
import com.ai.aif.csf.module.control.IServerControlModule;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

public class CsfServletListenerBooterTest {

	@Test
	public void startingTheServletContextConfiguresTheModules() throws Exception {
		Server server = ServletHostExample.start(0);
		try {
			assertTrue(((ServletContextHandler) server.getHandler()).isAvailable());
			assertNotNull(EntryApplication.appContext.get(IServerControlModule.class));
		} finally {
			// Stopping in finally frees the server even when an assertion fails.
			server.stop();
		}
	}
}
