/*
 * Test services for the executor: greet version 2.0 shares the code example_hello_greet with
 * HelloCSVImpl, traceId reads the current trace, sample_fail throws HelloException and
 * sample_block waits until released.
 */
package com.ai.aif.csf.executor.request.handle;

import com.ai.aif.csf.common.annotation.Service;
import com.ai.aif.csf.example.HelloException;
import com.ai.aif.csf.module.ModuleManager;
import com.ai.aif.csf.module.trace.AbsTraceWrapper;
import com.ai.aif.csf.module.trace.IXTraceModule;

import java.util.concurrent.CountDownLatch;

/**
 * Test services found by the executor's scan.
 */
public class SampleCSVImpl implements ISample {
	/**
	 * These latches are static so the test can see block() begin and later let it finish. RELEASE
	 * starts at one, so a single countDown frees every waiting call.
	 */
	static final CountDownLatch STARTED = new CountDownLatch(1);
	static final CountDownLatch RELEASE = new CountDownLatch(1);

	@Service(serviceCode = "example_hello_greet", version = "2.0")
	public String greet(String name) {
		return "hi " + name;
	}

	@Override
	public String traceId() throws Exception {
		final StringBuilder id = new StringBuilder();
		// Keeps only the x-request-id value offered to the wrapper, so the answer is "" when no
		// request trace is present.
		ModuleManager.get(IXTraceModule.class).wrapperTrace(new AbsTraceWrapper() {
			@Override
			protected void wrapper(String key, String value) {
				if ("x-request-id".equals(key)) {
					id.append(value);
				}
			}
		});
		return id.toString();
	}

	@Service(serviceCode = "sample_fail")
	public void fail() {
		throw new HelloException("refused");
	}

	@Service(serviceCode = "sample_block")
	public String block() throws InterruptedException {
		STARTED.countDown();
		RELEASE.await();
		return "done";
	}
}
