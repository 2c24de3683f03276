package com.ai.aif.csf.config.client.warm;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * 客户端预热配置
 *
 */
@XNs("Csf.Client.Warm")
@XFile("csf/csf.xml")
public interface CfgClientWarmUp{
	
	/**
	 * 拦截器，参照处理器组ID
	 * @return
	 */
	@XNs("warm.interceptor")
	String warmUpInterceptor();
	
	/**
	 * 预热是用BEAN处理器
	 * @return
	 */
	@XNs("warm.upper")
	String warmUpper();

}
