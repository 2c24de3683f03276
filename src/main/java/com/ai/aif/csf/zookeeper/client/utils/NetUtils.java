/*
 * Finds a local IPv4 address by walking the network interfaces and their addresses in enumeration
 * order.
 */
package com.ai.aif.csf.zookeeper.client.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络工具类
 */
public class NetUtils {

	private NetUtils() {
	}

	/**
	 * This host's first non-loopback IPv4 address, else 127.0.0.1.
	 */
	public static String getLocalHost() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					// IPv6 and loopback addresses are skipped; whether an interface is up is not
					// checked.
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			// falls back to the loopback address
		}
		// Reached when no interface has a matching address or the interface listing fails.
		return "127.0.0.1";
	}
}
