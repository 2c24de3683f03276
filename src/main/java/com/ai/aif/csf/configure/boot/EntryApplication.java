/*
 * Starts the application in three steps. First, ModuleManager looks up each module interface that
 * carries XPhase, in XPhaseType order. Next, every class listed for XEnableAutoConfig is applied
 * to the shared appContext. Last, the monitor starts and a shutdown hook is installed. The static
 * state, shared by all instances, moves from STOPPED to STARTING and STARTED, then through
 * STOPPING back to STOPPED; stop runs its body at most once and then releases threads blocked in
 * waitToClose.
 */
package com.ai.aif.csf.configure.boot;

import com.ai.aif.csf.api.server.starter.IStarter;
import com.ai.aif.csf.common.constants.CsfConstants.SystemState;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.monitor.MonitorStarterManager;
import com.ai.aif.csf.configure.annotation.XDescription;
import com.ai.aif.csf.configure.auto.annotation.XEnableAutoConfig;
import com.ai.aif.csf.configure.auto.annotation.XPhase;
import com.ai.aif.csf.configure.auto.constant.XPhaseType;
import com.ai.aif.csf.configure.auto.spi.XClassFactories;
import com.ai.aif.csf.configure.auto.spi.XModuleFinder;
import com.ai.aif.csf.configure.context.XAppContext;
import com.ai.aif.csf.module.ModuleManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 应用启动: modules phase by phase, then the auto-configurations, then the monitor.
 */
public class EntryApplication implements IStarter {
	private static final transient Logger LOG = LoggerFactory.getLogger(EntryApplication.class);

	/**
	 * Never null, so modules can be looked up without a boot.
	 */
	public static XAppContext appContext = new XAppContext();

	/**
	 * Volatile, so a state set by the starting thread or by the shutdown hook is seen by any
	 * thread calling state().
	 */
	private static volatile String state = SystemState.STOPPED;

	private final Class<?> bootClass;
	private final CountDownLatch closed = new CountDownLatch(1);
	private final AtomicBoolean stopped = new AtomicBoolean(false);

	private EntryApplication(Class<?> bootClass) {
		this.bootClass = bootClass;
	}

	public static EntryApplication run(Class<?> bootClass) throws Exception {
		EntryApplication application = new EntryApplication(bootClass);
		application.start();
		return application;
	}

	/**
	 * The application's CsfConstants.SystemState.
	 */
	public static String state() {
		return state;
	}

	@Override
	public void start() throws Exception {
		state = SystemState.STARTING;
		LOG.info("{}开始启动", bootClass.getName());
		// The first class listed under META-INF/services for XModuleFinder supplies the module
		// types and their implementations.
		XModuleFinder finder = (XModuleFinder) XClassFactories.getXClass(XModuleFinder.class);
		for (XPhaseType phase : XPhaseType.values()) {
			for (Class<?> type : finder.getModuleTypes()) {
				XPhase xPhase = type.getAnnotation(XPhase.class);
				// Types without XPhase are passed over in every phase, so ModuleManager.get is
				// never called for them here.
				if (xPhase == null || xPhase.value() != phase) {
					continue;
				}
				XDescription description = finder.getTypeClass(type).getValue().getAnnotation(XDescription.class);
				String desc = description == null ? "" : description.value();
				try {
					// A CsfException here only means the module is not active; it is logged and
					// startup goes on with the next type.
					ModuleManager.get(type);
					LOG.info("模块{}[{}]已配置", type.getName(), desc);
				} catch (CsfException e) {
					LOG.info("模块{}[{}]没有激活,跳过", type.getName(), desc);
				}
			}
		}
		// Auto-configurations run after all module phases, in listing order; autoConfigSingle
		// skips a class it has already seen.
		for (Class<?> config : XClassFactories.getXClasses(XEnableAutoConfig.class)) {
			appContext.autoConfigSingle(config);
		}
		MonitorStarterManager.start();
		// A JVM shutdown then runs stop; if stop was already called, the hook's call returns at
		// once.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				EntryApplication.this.stop();
			}
		});
		state = SystemState.STARTED;
		LOG.info("{}启动完成", bootClass.getName());
	}

	@Override
	public void waitToClose() {
		try {
			closed.await();
		} catch (InterruptedException e) {
			// The interrupt flag is restored and the method returns without waiting for stop.
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public void stop() {
		// Only the first caller gets past this check, whether it is user code or the shutdown
		// hook.
		if (!stopped.compareAndSet(false, true)) {
			return;
		}
		state = SystemState.STOPPING;
		LOG.info("{}开始停止", bootClass.getName());
		MonitorStarterManager.stop();
		state = SystemState.STOPPED;
		LOG.info("{}已停止", bootClass.getName());
		// Counted down last, so waiters wake only after the monitor has stopped and the state
		// reads STOPPED.
		closed.countDown();
	}
}
