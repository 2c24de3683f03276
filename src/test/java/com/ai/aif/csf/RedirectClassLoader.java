package com.ai.aif.csf;

import java.net.URL;

/**
 * Test helper: a context class loader that answers one class-path resource from another path.
 */
public class RedirectClassLoader extends ClassLoader {
	private final String from;
	private final String to;

	private RedirectClassLoader(String from, String to) {
		super(RedirectClassLoader.class.getClassLoader());
		this.from = from;
		this.to = to;
	}

	@Override
	public URL getResource(String name) {
		return super.getResource(from.equals(name) ? to : name);
	}

	public static void install(String from, String to) {
		Thread.currentThread().setContextClassLoader(new RedirectClassLoader(from, to));
	}

	/**
	 * True when something accepts connections on the port of this machine.
	 */
	public static boolean listening(int port) {
		try {
			new java.net.Socket("127.0.0.1", port).close();
			return true;
		} catch (java.io.IOException e) {
			return false;
		}
	}

	public static int freePort() throws java.io.IOException {
		java.net.ServerSocket socket = new java.net.ServerSocket(0);
		try {
			return socket.getLocalPort();
		} finally {
			socket.close();
		}
	}
}
