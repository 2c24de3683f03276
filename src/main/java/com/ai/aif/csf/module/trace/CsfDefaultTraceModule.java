/*
 * Keeps a per-thread trace context copied from an incoming call context. handleTrace replaces the
 * thread's map with the String values found under the configured trace ids and a fixed set of
 * request headers. wrapperTrace lends that map to an operator, and clearTraceContext drops it.
 * Until handleTrace finds a value, a thread sees one empty map that all threads share.
 */
package com.ai.aif.csf.module.trace;

import com.ai.aif.csf.config.common.trace.CfgTrace;
import com.ai.aif.csf.config.common.trace.CfgTraceId;
import com.ai.aif.csf.configure.annotation.XDescription;
import com.ai.aif.csf.configure.annotation.XModuleConfig;
import com.ai.aif.csf.configure.function.Operator1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@XModuleConfig(XTraceAutoConfig.class)
@XDescription("csf默认trace上下文管理")
public class CsfDefaultTraceModule implements IXTraceModule {

	private static final transient Logger LOGGER = Logger.getLogger(CsfDefaultTraceModule.class);

	private static final transient Map<String, String> DEFAULT = new HashMap<String, String>();
	private static final transient ThreadLocal<Map<String, String>> TRACE = new ThreadLocal<Map<String, String>>() {
		@Override
		protected Map<String, String> initialValue() {
			return DEFAULT; // 共享空map，避免每个线程分配并初始化新的hashmap
		}
	};

	private static final transient String[] X_KEYS = new String[] { "x-request-id", "x-b3-traceid", "x-b3-spanid",
			"x-b3-parentspanid", "x-b3-sampled", "x-forwarded-proto" };

	private CfgTrace cfg;
	
	public CsfDefaultTraceModule(CfgTrace cfg) {
		this.cfg = cfg;
	}
	
	public void doStart() throws Exception {
	}

	@Override
	public void handleTrace(Map context) {
		// Clearing first means a call whose context holds no trace value does not inherit the
		// previous call's map on this thread.
		TRACE.remove();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("传递traceContext:" + context);
		}
		if (context != null) {
			Map<String, String> traceContext = new HashMap<String, String>(X_KEYS.length);
			boolean exists=false;
			List<CfgTraceId> configKeys=cfg.xTraceIds();
			if(configKeys!=null) {
				for(CfgTraceId traceId:configKeys) {
					String key = traceId.name();
					if(key!=null) {
						Object value = context.get(key);
						if (value instanceof String) {
							traceContext.put(key, (String) value);
							exists = true; 
						}
					}
				}
			}
			for (String key : X_KEYS) {
				Object value = context.get(key);
				if (value instanceof String) {
					traceContext.put(key, (String) value);
					exists = true;
				}
			}
			if (exists) {
				TRACE.set(traceContext);
			}
		}
	}

	@Override
	public void wrapperTrace(Operator1<Map<String, String>> op) {
		try {
			// When nothing is set, the operator gets the shared default map, so a change to it
			// would be seen by every thread; any Throwable from the operator is discarded.
			op.execute(TRACE.get());
		} catch (Throwable e) {
		}
	}

	@Override
	public void clearTraceContext() {
		TRACE.remove();
	}

}
