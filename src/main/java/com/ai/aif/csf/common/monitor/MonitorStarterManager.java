/*
 * Starts and stops the monitor transport once per process. start checks the monitor switch and
 * moves the shared state from LATENT to STARTED, then loads a starter class by name, instantiates
 * it and calls its start. stop moves the state from STARTED to STOPPED and calls stop on that same
 * instance. Failures are logged and never thrown to the caller.
 */
package com.ai.aif.csf.common.monitor;

import com.ai.aif.csf.api.server.starter.IMonitorStarter;
import com.ai.aif.csf.api.server.starter.IStarter;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;
import com.ai.aif.csf.config.common.monitor.CfgMonitor;
import com.ai.aif.csf.configure.factory.XConfig;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 监控启动管理器 : 管理监控传输的启动和停止
 */
public class MonitorStarterManager {

	private static final transient Log LOGGER = LogFactory.getLog(MonitorStarterManager.class);
	/**
	 * 应用状态
	 */
	private static enum State {
		LATENT,// 默认状态
		STARTED,// 已启动服务
		STOPPED // 已停止服务
	}

	/**
	 * 应用服务状态
	 */
	private static final AtomicReference<State> STATE = new AtomicReference<State>(State.LATENT);

	/**
	 * 监控启动器
	 */
	private static IMonitorStarter mStarter = null;

	private MonitorStarterManager() {
	}

	/**
	 * 启动服务
	 */
	public static void start() {
		try {
			// With monitoring off the state stays LATENT, so a later call can still start it.
			if(!XConfig.get(CfgMonitor.class).isMonitorTurnedOn()){
				return;
			}
			
			// 判断是否允许启动服务
			if (!STATE.compareAndSet(State.LATENT, State.STARTED)) {
				LOGGER.error("监控已经启动过一次");
				return;
			}

			String starterName = "com.ai.aif.csf.protocol.http.server.MonitorStarter";
			
			// 加载服务启动器类
			Class<?> clazz = ClassTools.loadClassWithExceptionInfo(starterName, CsfError.CLASS_NOT_FOUND);
			
			// 判断服务启动器类是否实现IMonitorStarter接口
			if (!IMonitorStarter.class.isAssignableFrom(clazz)) {
				throw new CsfException(CsfError.CLASS_NOT_IMPL_INTERFACE, new Object[] { clazz.getName(), IStarter.class.getName() });
			}
			
			// 初始化服务启动器实例
			try {
				mStarter = (IMonitorStarter) clazz.newInstance();
			} catch (Exception e) {
				throw new CsfException(CsfError.CLASS_INSTANCE_ERROR, new Object[] { clazz.getName() }, e);
			}
			
			// 调用服务启动器的start方法,启动服务
			mStarter.start();

		} catch (Throwable e) {
			LOGGER.error("监控启动失败,不影响应用启动", e);
		}
	}

	/**
	 * 停止服务
	 */
	public static void stop() {
		// 判断是否允许停止服务
		if (!STATE.compareAndSet(State.STARTED, State.STOPPED)) {
			return;
		}
		try{
			// 调用服务启动器的stop方法
			mStarter.stop();
		}catch(Throwable t){
			LOGGER.error("监控停止失败",t);
		}
		
	}

}
