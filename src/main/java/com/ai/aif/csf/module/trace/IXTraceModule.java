/*
 * Declares the trace-context contract that CsfDefaultTraceModule implements per thread: capture
 * values from a call context, lend them to an operator, and clear them.
 */
package com.ai.aif.csf.module.trace;

import com.ai.aif.csf.configure.auto.annotation.XPhase;
import com.ai.aif.csf.configure.auto.constant.XPhaseType;
import com.ai.aif.csf.configure.auto.module.IXModule;
import com.ai.aif.csf.configure.function.Operator1;

import java.util.Map;

@XPhase(XPhaseType.PREPARE)
public interface IXTraceModule extends IXModule {

	public void handleTrace(Map context);
	
	public void wrapperTrace(Operator1<Map<String,String>> op);
	
	public void clearTraceContext();
}
