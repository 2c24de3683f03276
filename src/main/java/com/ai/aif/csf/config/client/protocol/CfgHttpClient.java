/*
 * Declares HTTP client connection settings under the http variant of Csf.Client.Protocol, read
 * from csf/csf.http.xml. Keys and defaults are string constants that the annotations reuse, so
 * each default, such as "2000", is text that must fit the getter's int or boolean return type.
 */
package com.ai.aif.csf.config.client.protocol;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Protocol:http")
@XFile(value = "csf/csf.http.xml", must = false)
public interface CfgHttpClient{
	String MAX_CONN_PER_ROUTE = "max.conn.per.route";
	String MAX_CONN_TOTAL = "max.conn.total";
	String EVICT_IDLE_CONN_PERIOD = "evict.idle.conn.period";
	
	String KEEP_ALIVE = "keepalive.enable";
	
	String DEFAULT_MAX_CONN_PER_ROUTE = "100";
	/**
	 * The total default of 2000 is twenty times the per-route default of 100.
	 */
	String DEFAULT_MAX_CONN_TOTAL = "2000";
	String DEFAULT_EVICT_IDLE_CONN_PERIOD = "120000";
	
	String DEFAULT_KEEP_ALIVE = "true";
	
	@XNs(value = KEEP_ALIVE, defaultVal = DEFAULT_KEEP_ALIVE)
	public boolean isKeepAlive();
	
	@XNs(value = MAX_CONN_PER_ROUTE, defaultVal = DEFAULT_MAX_CONN_PER_ROUTE)
	public int getMaxConnPerRoute();
	
	@XNs(value = MAX_CONN_TOTAL, defaultVal = DEFAULT_MAX_CONN_TOTAL)
	public int getMaxConnTotal();

	@XNs(value = EVICT_IDLE_CONN_PERIOD, defaultVal = DEFAULT_EVICT_IDLE_CONN_PERIOD)
	public int getEvictIdleConnPeriod();
}
