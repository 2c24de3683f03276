/*
 * Supplies the IXTraceModule bean: configure builds a CsfDefaultTraceModule from the injected
 * CfgTrace, so the field must be injected before configure runs.
 */
package com.ai.aif.csf.module.trace;

import com.ai.aif.csf.config.common.trace.CfgTrace;
import com.ai.aif.csf.configure.auto.annotation.ActiveProperties;
import com.ai.aif.csf.configure.auto.annotation.XBean;
import com.ai.aif.csf.configure.auto.annotation.XEnableAutoConfig;
import com.ai.aif.csf.configure.auto.annotation.XInject;

@ActiveProperties({CfgTrace.class})
@XEnableAutoConfig
public class XTraceAutoConfig {
	
	@XInject
	private CfgTrace cfg;
	
	@XBean
	public IXTraceModule configure(){
		return new CsfDefaultTraceModule(cfg);
	}
}
