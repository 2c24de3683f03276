package com.ai.aif.csf.executor.request.handle;

import com.ai.aif.csf.common.annotation.Service;

/**
 * A service declared on the interface method.
 */
public interface ISample {
	@Service(serviceCode = "sample_trace")
	String traceId() throws Exception;
}
