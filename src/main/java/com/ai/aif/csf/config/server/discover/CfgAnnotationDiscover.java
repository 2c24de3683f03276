/*
 * Declares the annotation discovery settings under Csf.Server.Discover:annotation: a root path, a
 * file pattern and a fetch mode, with defaults com/ai, *CSV.class and spring.
 */
package com.ai.aif.csf.config.server.discover;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Discover:annotation")
@XFile("csf/csf.xml")
public interface CfgAnnotationDiscover extends ISetting {
	/**
	 * 根目录
	 * @return
	 */
	@XNs(value="root",defaultVal="com/ai")
	String root();
	
	/**
	 * 匹配模式
	 * @return
	 */
	@XNs(value="patten",defaultVal="*CSV.class")
	String patten();
	
	/**
	 * 服务信息载体
	 * @return
	 */
	@XNs(value="service.data.fetch.mode",defaultVal="spring")
	String mode();

}
