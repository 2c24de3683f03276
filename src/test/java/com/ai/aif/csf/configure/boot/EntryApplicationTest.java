/*
 * Boots the application through EntryApplication.run, checks its state and the modules it
 * registers, and checks that stop() releases a thread blocked in waitToClose().
 */
package com.ai.aif.csf.configure.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.RedirectClassLoader;
import com.ai.aif.csf.api.server.request.session.SessionContext;
import com.ai.aif.csf.boot.CsfBooter;
import com.ai.aif.csf.module.control.CsfServerControlModule;
import com.ai.aif.csf.module.control.IServerControlModule;
import com.ai.aif.csf.module.trace.IXTraceModule;

import org.junit.Test;

public class EntryApplicationTest {

	@Test
	public void runConfiguresTheModulesAndStopReleasesWaitToClose() throws Exception {
		// A free port is chosen so that the "not listening" check cannot be fooled by some other
		// process on that port.
		int monitorPort = RedirectClassLoader.freePort();
		System.setProperty("csf.monitor.port", String.valueOf(monitorPort));
		final EntryApplication application = EntryApplication.run(CsfBooter.class);
		assertEquals("started", EntryApplication.state());
		IServerControlModule control = EntryApplication.appContext.get(IServerControlModule.class);
		assertTrue(control instanceof CsfServerControlModule);
		assertEquals(30000, control.defaultTimeout());
		assertTrue(EntryApplication.appContext.get(IXTraceModule.class) != null);
		assertTrue(EntryApplication.appContext.get(SessionContext.class) != null);
		// The monitor is expected to stay off under this configuration, even though a port is set.
		assertFalse("the monitor is off", RedirectClassLoader.listening(monitorPort));

		Thread waiter = new Thread() {
			@Override
			public void run() {
				application.waitToClose();
			}
		};
		waiter.start();
		// After 200 ms the waiter must still be blocked, which shows waitToClose waits for stop.
		waiter.join(200);
		assertTrue(waiter.isAlive());
		application.stop();
		// The join is time-limited, so a stuck waiter fails the test instead of hanging it.
		waiter.join(5000);
		assertFalse(waiter.isAlive());
		// stop() moves the state to "stopped".
		assertEquals("stopped", EntryApplication.state());
	}
}
