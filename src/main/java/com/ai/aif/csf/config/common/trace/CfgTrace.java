package com.ai.aif.csf.config.common.trace;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.List;

/**
 * Trace 追踪配置项
 *
 */
@XNs("Csf.Common.Trace")
@XFile("csf/csf.xml")
public interface CfgTrace {
	
	/**
	 * 追踪ID配置列表
	 * 
	 * @return
	 */
	List<CfgTraceId> xTraceIds();
}
