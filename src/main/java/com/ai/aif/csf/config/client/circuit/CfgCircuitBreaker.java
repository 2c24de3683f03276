/*
 * Declares the client circuit-breaker settings as interface getters. Each getter is bound by @XNs
 * to a key under the Csf.Client.CircuitBreaker namespace of csf/csf.xml. Every setting has a key
 * constant, a typed DEFAULT_ constant and an annotation defaultVal string that repeats the same
 * value, so change both when changing either.
 */
package com.ai.aif.csf.config.client.circuit;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.CircuitBreaker")
@XFile(value = "csf/csf.xml")
public interface CfgCircuitBreaker {
	static final String CB_ENABLE = "enable";
	static final boolean DEFAULT_CB_ENABLE = true;
	@XNs(value = CB_ENABLE, defaultVal = "true")
	public boolean getCbEnable();

	static final String CB_HOST_ERROR_THRESHOLD = "host.error.threshold.percentage";
	/**
	 * The host default of 100 is above the service default of 90 declared below; the two
	 * thresholds are separate keys and are not derived from each other.
	 */
	static final int DEFAULT_CB_HOST_ERROR_THRESHOLD = 100;
	@XNs(value = CB_HOST_ERROR_THRESHOLD, defaultVal = "100")
	public int getCbHostErrorThreshold();

	static final String CB_SERVICE_ERROR_THRESHOLD = "service.error.threshold.percentage";
	static final int DEFAULT_CB_SERVICE_ERROR_THRESHOLD = 90;
	@XNs(value = CB_SERVICE_ERROR_THRESHOLD, defaultVal = "90")
	public int getCbServiceErrorThreshold();

	static final String CB_STATISTICS_WINDOW = "statistics.window";
	/**
	 * The default 60000 is a plain int; the key does not name a unit.
	 */
	static final int DEFAULT_CB_STATISTICS_WINDOW = 60000;
	@XNs(value = CB_STATISTICS_WINDOW, defaultVal = "60000")
	public int getCbStatisticsWindow();

	static final String CB_REQUEST_VOLUME_THRESHOLD = "request.volume.threshold";
	static final int DEFAULT_CB_REQUEST_VOLUME_THRESHOLD = 20;
	@XNs(value = CB_REQUEST_VOLUME_THRESHOLD, defaultVal = "20")
	public int getCbRequestVolumeThreshold();

	static final String CB_THREAD_ISOLATION_ENABLE = "thread.isolation.enable";
	static final boolean DEFAULT_CB_THREAD_ISOLATION_ENABLE = false;
	@XNs(value = CB_THREAD_ISOLATION_ENABLE, defaultVal = "false")
	public boolean getCbThreadIsolationEnable();
 
}
