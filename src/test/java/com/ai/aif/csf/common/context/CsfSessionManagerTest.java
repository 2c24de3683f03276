/*
 * Checks that the session context and the tenant are kept per thread, and how a context renders
 * its messages as code:value text and as JSON.
 */
package com.ai.aif.csf.common.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class CsfSessionManagerTest {

	@Test
	public void contextAndTenantArePerThread() throws Exception {
		final CsfContext mine = CsfSessionManager.getContext();
		CsfSessionManager.setTenant("t1");
		// The other thread's results come back through an AtomicReference, which is read after
		// join.
		final AtomicReference<Object[]> other = new AtomicReference<Object[]>();
		Thread thread = new Thread() {
			@Override
			public void run() {
				other.set(new Object[] { CsfSessionManager.getContext(), CsfSessionManager.getTenant() });
			}
		};
		thread.start();
		thread.join();
		assertNotSame(mine, other.get()[0]);
		// A new thread sees an empty tenant, not t1.
		assertEquals("", other.get()[1]);
		assertEquals("t1", CsfSessionManager.getTenant());
	}

	@Test
	public void messagesJoinAsCodeAndValue() {
		CsfContext context = new CsfContext();
		assertEquals("", context.getCodeAndValue());
		context.addMessage("A");
		context.addMessage("B", "bad");
		// Each message becomes code:value; a message added without a value gets an empty value.
		assertEquals("A:;B:bad;", context.getCodeAndValue());
		assertEquals("[{\"resultCode\":\"A\",\"resultMessage\":\"\"},{\"resultCode\":\"B\",\"resultMessage\":\"bad\"}]",
				context.toString());
	}
}
