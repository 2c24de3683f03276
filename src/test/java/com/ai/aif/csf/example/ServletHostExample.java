/*
 * Starts Jetty on the given port with a root context whose listener is CsfServletListenerBooter,
 * so CSF boots as the servlet context starts. start returns the running server, and main blocks on
 * join until it stops.
 */
package com.ai.aif.csf.example;

import com.ai.aif.csf.boot.CsfServletListenerBooter;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Runs CsfServletListenerBooter in a Jetty servlet container: ServletHostExample port.
 */
public class ServletHostExample {

	public static Server start(int port) throws Exception {
		Server server = new Server(port);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/");
		context.addEventListener(new CsfServletListenerBooter());
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0])).join();
	}
}
