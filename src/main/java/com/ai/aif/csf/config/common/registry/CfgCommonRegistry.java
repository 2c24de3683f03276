package com.ai.aif.csf.config.common.registry;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * CSF注册配置项
 *
 */
@XNs("Csf.Common.Registry")
@XFile("csf/csf.xml")
public interface CfgCommonRegistry {
	
	/**
	 * 注册模式
	 * @return
	 */
	@XNs("app.registry")
	String csfAppRegistry();

}
