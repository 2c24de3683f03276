/*
 * Starts the automatic configuration when a servlet container initializes the web context, by
 * running EntryApplication with this annotated class. Any startup failure is logged and then
 * rethrown unchecked, so the container sees the failure. Context shutdown does nothing here.
 */
package com.ai.aif.csf.boot;

import com.ai.aif.csf.configure.auto.annotation.XBootApplication;
import com.ai.aif.csf.configure.boot.EntryApplication;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * <p>
 * Description: 适配容器加载上下文,开始自动配置执行<br>
 * <p/>
 * 
 */
@XBootApplication
public class CsfServletListenerBooter implements ServletContextListener {

	private static transient Logger LOGGER = LoggerFactory.getLogger(CsfServletListenerBooter.class);

	/***
	 * web容器启动事件.<br>
	 *  启动自动配置模块<br>
	 * 
	 */
	public void contextInitialized(ServletContextEvent sce) {
		LOGGER.error("开始web context初始化...");
		try {
			EntryApplication.run(CsfServletListenerBooter.class);
		} catch (Throwable e) {
			LOGGER.error("预热失败", e);
			// Wrapping in RuntimeException lets the Throwable leave contextInitialized, which
			// declares no checked exceptions.
			throw new RuntimeException("预热失败", e);
		}
		LOGGER.debug("自动配置完成！");
	}

	/***
	 * web容器关闭事件
	 * 
	 */
	public void contextDestroyed(ServletContextEvent sce) {
	}

}
