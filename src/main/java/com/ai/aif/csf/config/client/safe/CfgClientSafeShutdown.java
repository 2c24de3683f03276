package com.ai.aif.csf.config.client.safe;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * 客户端应用停机配置项
 *
 */
@XNs("Csf.Client.SafeShutdown")
@XFile("csf/csf.xml")
public interface CfgClientSafeShutdown {
	/**
	 * 停机时等待超时的时间
	 * @return
	 */
	@XNs(value="timeout",defaultVal="5000")
	int timeout();
	
	/**
	 * 自定义的停机时处理：是个BEAN
	 * @return
	 */
	String custom();
}
