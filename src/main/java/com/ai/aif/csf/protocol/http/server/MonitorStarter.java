/*
 * Runs a small JDK HTTP server on the monitor port that answers requests with a JSON object
 * holding the application's current system state. start() creates and starts the server. stop()
 * shuts it down and releases any thread blocked in waitToClose() through a one-shot latch. stop()
 * needs start() to have run first, because server stays null until then.
 */
package com.ai.aif.csf.protocol.http.server;

import com.ai.aif.csf.api.server.starter.IMonitorStarter;
import com.ai.aif.csf.common.constants.CsfConstants.SystemState;
import com.ai.aif.csf.common.utils.HostUtils;
import com.ai.aif.csf.configure.boot.EntryApplication;
import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 监控服务: a request on the monitor port is answered with the application's system state as JSON.
 */
public class MonitorStarter implements IMonitorStarter {
	private static final transient Log LOGGER = LogFactory.getLog(MonitorStarter.class);

	/**
	 * Counted down once, in stop(); after that, every waitToClose() call returns at once.
	 */
	private final CountDownLatch closed = new CountDownLatch(1);
	private HttpServer server = null;

	@Override
	public void start() throws Exception {
		// The port text is parsed to an int, so a non-numeric value throws NumberFormatException;
		// backlog 0 leaves the queue length to the system default.
		server = HttpServer.create(new InetSocketAddress(Integer.parseInt(HostUtils.getMonitorPort())), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The state is read again on each request, so replies follow state changes without
				// restarting the server.
				byte[] body = JSON.toJSONString(Collections.singletonMap(SystemState.STATE, EntryApplication.state()))
						.getBytes("utf-8");
				exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
				// The length is the UTF-8 byte count, not the character count, so multi-byte text
				// is sized correctly.
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		LOGGER.info("监控服务已启动,端口:" + HostUtils.getMonitorPort());
	}

	@Override
	public void waitToClose() {
		try {
			closed.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void stop() {
		// Delay 0 stops without waiting for exchanges in progress; the latch is released only
		// after the server is stopped.
		server.stop(0);
		closed.countDown();
		LOGGER.info("监控服务已停止");
	}
}
