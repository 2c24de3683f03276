package com.ai.aif.csf.api.server.request.executor;

import java.util.Map;

/**
 * 响应发送器.
 *
 */
public interface IResponseSender {
	/**
	 * 发送.
	 * @param response 操作结果
	 */
	public void send(Map response);
	
	/**
	 * 返回请求处理过程启动的时间戳. 实现时最好能从请求对象中获取. 带值才有传递的意义
	 * @return 启动时间戳 (毫秒)
	 */
	public long startStamp();
}
