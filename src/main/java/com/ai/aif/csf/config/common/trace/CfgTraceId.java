/*
 * One trace-ID entry, ISetting plus a description, as listed by CfgTrace.
 */
package com.ai.aif.csf.config.common.trace;

import com.ai.aif.csf.configure.ISetting;

public interface CfgTraceId extends ISetting {
	
	/**
	 * 描述
	 * @return
	 */
	String desc();
}
