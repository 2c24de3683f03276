/*
 * Declares the Csf.Common.Monitor settings of csf/csf.xml: a monitoring switch that defaults to
 * false and a data-stream interval returned as text, not a number.
 */
package com.ai.aif.csf.config.common.monitor;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Common.Monitor")
@XFile("csf/csf.xml")
public interface CfgMonitor {
	
	/**
	 * 是否打开监控
	 */
	@XNs(value="turn.on.monitor",defaultVal="false")
	boolean isMonitorTurnedOn();
	
	/**
	 * 数据流间隔(ms)
	 * 
	 * @return
	 */
	@XNs(value="data.stream.internal",defaultVal="5000")
	String getDataStreamInternal();

}
