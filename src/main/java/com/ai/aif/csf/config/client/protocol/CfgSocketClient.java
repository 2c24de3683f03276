/*
 * Declares socket client settings under Csf.Client.Protocol:socket from csf/csf.socket.xml: I/O
 * threads, heartbeat interval and timeout, send and receive buffers, and two nested pool sections.
 * Its key names and defaults match the restful client configuration, but this variant has no http2
 * or maxContentLength keys.
 */
package com.ai.aif.csf.config.client.protocol;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Protocol:socket")
@XFile(value = "csf/csf.socket.xml", must = false)
public interface CfgSocketClient extends ISetting {
	String IO_THREAD_NUM = "io.thread.num";
	String HEART_BEAT_INTERNAL = "heart.beat.internal";
	String HEART_BEAT_TIMEOUT = "heart.beat.timeout";

	String IO_SO_SND_BUF = "io.so_sndbuf";
	String IO_SO_RCV_BUF = "io.so_rcvbuf";

	String MIN_IDLE_PER_TARGET = "min.idle.per.target";
	String MAX_IDLE_PER_TARGET = "max.idle.per.target";
	String MAX_TOTAL_PER_TARGET = "max.total.per.target";
	String MIN_EVICTABLE_IDLE_TIME = "min.evictable.idle.time";
	/**
	 * The key text is spelled time.betweenn.eviction.runs, and a file must use that exact spelling
	 * to override the 180000 default.
	 */
	String TIME_BETWEENE_VICTION_RUNS = "time.betweenn.eviction.runs";

	@XNs(value = IO_THREAD_NUM, defaultVal = "8")
	public int ioThreadNum();

	/**
	 * The interval default is 2000 and the timeout default is 60000, so one timeout spans 30
	 * heartbeat intervals.
	 */
	@XNs(value = HEART_BEAT_INTERNAL, defaultVal = "2000")
	public int heartBeatInternal();

	@XNs(value = HEART_BEAT_TIMEOUT, defaultVal = "60000")
	public int heartBeatTimeout();

	@XNs(value = IO_SO_SND_BUF, defaultVal = "65535")
	public int ioSoSndBuf();

	@XNs(value = IO_SO_RCV_BUF, defaultVal = "65535")
	public int ioSoRcvBuf();

	/**
	 * Pool:common feeds CfgClientCommonPool and Pool feeds CfgClientNettyPool; the two are read as
	 * separate sub-namespaces.
	 */
	@XNs("Pool:common")
	CfgClientCommonPool commonPool();

	@XNs("Pool")
	CfgClientNettyPool pool();

	public static interface CfgClientCommonPool {
		@XNs(value = MIN_IDLE_PER_TARGET, defaultVal = "1")
		public int minIdlePerTarget();

		@XNs(value = MAX_IDLE_PER_TARGET, defaultVal = "5")
		public int maxIdlePerTarget();

		@XNs(value = MAX_TOTAL_PER_TARGET, defaultVal = "5")
		public int maxTotalPerTarget();

		@XNs(value = MIN_EVICTABLE_IDLE_TIME, defaultVal = "180000")
		public int minEvictableIdleTime();

		@XNs(value = TIME_BETWEENE_VICTION_RUNS, defaultVal = "180000")
		public int timeBetweenEvictionRuns();
	}

	public static interface CfgClientNettyPool {
		@XNs(value = "acquireTimeoutMillis", defaultVal = "2000")
		public int acquireTimeoutMillis();

		@XNs(value = "maxConnections", defaultVal = "5")
		public int maxConnections();

		@XNs(value = "maxPendingAcquires", defaultVal = "20")
		public int maxPendingAcquires();
	}

}
