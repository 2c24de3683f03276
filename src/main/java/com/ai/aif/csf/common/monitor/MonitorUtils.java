/*
 * Gives the monitor data-collection interval, which is read from CfgMonitor on first use and then
 * cached.
 */
package com.ai.aif.csf.common.monitor;

import com.ai.aif.csf.config.common.monitor.CfgMonitor;
import com.ai.aif.csf.configure.factory.XConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 监控工具类
 */
public class MonitorUtils {

	private static transient Log LOGGER = LogFactory.getLog(MonitorUtils.class);
	
	private MonitorUtils(){}

	/**
	 * 获取数据采集的间隔,解析失败时为5000
	 * 
	 * @return
	 */
	public static int dataStreamInternal() {
		return Holder.INTERNAL;
	}
	
	private static class Holder{
		/**
		 * Holder is loaded only on the first call, so the config is read once; a failing config
		 * read or a value that fails to parse yields 5000.
		 */
		private static final int INTERNAL = dataStreamInternal();
		
		private static int dataStreamInternal() {
			int internal = 5000;
			try{
				internal = Integer.valueOf(XConfig.get(CfgMonitor.class).getDataStreamInternal());
			}catch(Throwable e){
				LOGGER.error("data.stream.internal解析失败，将使用默认值:5000", e);
			}
			return internal;
		}
	}
}
