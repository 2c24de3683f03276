package com.ai.aif.csf.api.server.request.executor;

import java.util.Map;

/**
 * 服务提供端服务执行器接口.
 *
 */
public interface IRequestExecutor {
	/**
	 * 同步执行.
	 * @param context
	 */
	public Map syncExecute(UniformContext context);
	
	/**
	 * 异步执行.
	 * @param sender
	 * @param context
	 */
	public void asyncExecute(IResponseSender sender, UniformContext context);
}
