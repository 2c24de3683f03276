/*
 * Declares the config-file discovery settings under Csf.Server.Discover:config: the main scan
 * path, defaulting to csf.service.list.xml, and an invoke type, defaulting to csf.
 */
package com.ai.aif.csf.config.server.discover;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Discover:config")
@XFile("csf/csf.xml")
public interface CfgCsfConfigDiscover extends ISetting {
	/**
	 * 配置文件扫描主路径
	 * @return
	 */
	@XNs(value="path",defaultVal="csf.service.list.xml")
	String path();
	
	/**
	 * 调用类型
	 * @return
	 */
	@XNs(value="invokeType",defaultVal="csf")
	String invokeType();
}
