/*
 * Tests module lookup through ModuleManager. Providers are tried in the services-file order. A
 * provider whose @XModuleConfig auto-configuration has an inactive @ActiveProperties namespace is
 * skipped, and the next provider is used and started. When no provider remains, the lookup fails
 * with csf0002. It also checks the server control module's no-wrapper exception set and
 * ExceptionUtils' use of it.
 */
package com.ai.aif.csf.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.exception.ExceptionUtils;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XModuleConfig;
import com.ai.aif.csf.configure.annotation.XNs;
import com.ai.aif.csf.configure.auto.annotation.ActiveProperties;
import com.ai.aif.csf.configure.auto.annotation.XBean;
import com.ai.aif.csf.configure.auto.module.IXModule;
import com.ai.aif.csf.example.HelloException;
import com.ai.aif.csf.module.control.IServerControlModule;

import java.util.Collections;

import org.junit.Test;

/**
 * The test modules are listed in the test META-INF/services file of IXModule: Inactive first,
 * then Plain.
 */
public class ModuleManagerTest {

	public interface ITestModule extends IXModule {
	}

	public interface IOffModule extends IXModule {
	}

	/**
	 * The test relies on Csf.Test.Inactive being inactive in csf/csf.xml.
	 */
	@XNs("Csf.Test.Inactive")
	@XFile("csf/csf.xml")
	public interface CfgInactive {
	}

	/**
	 * The bean from configure() counts only while CfgInactive is active, which it is not here.
	 */
	@ActiveProperties(CfgInactive.class)
	public static class InactiveAutoConfig {
		@XBean
		public ITestModule configure() {
			return new Inactive();
		}
	}

	/**
	 * Inactive is the only provider of IOffModule, so that lookup has nothing to fall back on. For
	 * ITestModule, Plain comes next.
	 */
	@XModuleConfig(InactiveAutoConfig.class)
	public static class Inactive implements ITestModule, IOffModule {
		public void doStart() {
		}
	}

	public static class Plain implements ITestModule {
		/**
		 * Set by doStart, so the test can see that the manager started the module it chose.
		 */
		boolean started = false;

		public void doStart() {
			started = true;
		}
	}

	@Test
	public void anActiveConfigurationGivesTheStartedModule() throws Exception {
		IServerControlModule control = ModuleManager.get(IServerControlModule.class);
		// The configured no-wrapper list holds exactly HelloException.
		assertEquals(Collections.<Class> singleton(HelloException.class), control.noWrapperExceptions());
		assertTrue(control == ModuleManager.get(IServerControlModule.class));
		assertTrue(ExceptionUtils.isNoWrapperException(new HelloException("x")));
		assertFalse(ExceptionUtils.isNoWrapperException(new IllegalStateException()));
		// A null exception answers false and throws nothing.
		assertFalse(ExceptionUtils.isNoWrapperException(null));
	}

	@Test
	public void anInactiveConfigurationGivesNoModule() {
		try {
			ModuleManager.get(IOffModule.class);
			fail();
		} catch (CsfException e) {
			assertEquals("csf0002", e.getExceptionCode());
		}
	}

	@Test
	public void anInactiveFirstPriorityFallsBackToTheNext() throws Exception {
		ITestModule module = ModuleManager.get(ITestModule.class);
		assertTrue(module instanceof Plain);
		assertTrue(((Plain) module).started);
	}
}
