/*
 * Declares restful client settings under Csf.Client.Protocol:restful from csf/csf.restful.xml: I/O
 * thread count, heartbeat timing, socket buffer sizes, HTTP/2 mode, maximum content length and two
 * nested pool sections. The key constants and both nested pool types repeat those of the socket
 * client configuration field for field, with the same defaults.
 */
package com.ai.aif.csf.config.client.protocol;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Protocol:restful")
@XFile(value = "csf/csf.restful.xml", must = false)
public interface CfgRestfulClient extends ISetting {
	/**
	 * These are the three accepted http2 values; only HTTP2_NONE is used in an annotation here, as
	 * the default of http2Flag.
	 */
	public static final String HTTP2_NONE = "none";
	public static final String HTTP2_UPGRADE = "upgrade";
	public static final String HTTP2_PRIOR = "prior";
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
	 * The key text is spelled time.betweenn.eviction.runs, and configuration files must use that
	 * exact spelling to set it.
	 */
	String TIME_BETWEENE_VICTION_RUNS = "time.betweenn.eviction.runs";
	
	String MAX_CONTENT_LENGTH="maxContentLength";

	@XNs(value = IO_THREAD_NUM, defaultVal = "8")
	public int ioThreadNum();

	@XNs(value = HEART_BEAT_INTERNAL, defaultVal = "2000")
	public int heartBeatInternal();

	@XNs(value = HEART_BEAT_TIMEOUT, defaultVal = "60000")
	public int heartBeatTimeout();

	@XNs(value = IO_SO_SND_BUF, defaultVal = "65535")
	public int ioSoSndBuf();

	@XNs(value = IO_SO_RCV_BUF, defaultVal = "65535")
	public int ioSoRcvBuf();

	/**
	 * Pool:common and Pool are separate sub-namespaces, each read into its own nested interface
	 * below.
	 */
	@XNs("Pool:common")
	CfgClientCommonPool commonPool();

	@XNs("Pool")
	CfgClientNettyPool pool();

	/**
	 * http2协议默认为http1.1（none），需要升级为http2模式可配置upgrade或者prior。
	 *
	 * @return
	 */
	@XNs(value = "http2", defaultVal = HTTP2_NONE)
	public String http2Flag();

	@XNs(value = MAX_CONTENT_LENGTH, defaultVal = "65535")
	public int maxContentLength();

	/**
	 * These are per-target pool limits. By default there is a minimum of 1 idle, a maximum of 5
	 * idle and 5 in total, and both eviction timings are 180000.
	 */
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

	/**
	 * Settings under Pool default to an acquire timeout of 2000, a cap of 5 connections and 20
	 * pending acquires, which is four times the connection cap.
	 */
	public static interface CfgClientNettyPool {
		@XNs(value = "acquireTimeoutMillis", defaultVal = "2000")
		public int acquireTimeoutMillis();

		@XNs(value = "maxConnections", defaultVal = "5")
		public int maxConnections();

		@XNs(value = "maxPendingAcquires", defaultVal = "20")
		public int maxPendingAcquires();
	}
}
