package com.ai.aif.csf.api.server.starter;

/**
 * Only start declares a checked exception; waitToClose and stop declare none.
 */
public interface IStarter {
	/**
	 * 启动
	 * @throws Exception
	 */
	public void start() throws Exception;
	/**
	 * 服务等待
	 */
	public void waitToClose();
	/**
	 * 关闭方法
	 */
	public void stop();
}
