package com.ai.aif.csf.config.common.process;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.List;

/**
 * 进程信息配置项
 *
 */
@XNs("Csf.Common.ProcInfo")
@XFile("csf/csf.xml")
public interface CfgProcInfo {
	
	/**
	 * 进程IP
	 */
	String ip();
	
	/**
	 * 进程端口
	 */
	String port();
	
	/**
	 * 进程协议
	 */
	String protocol();
	
	/**
	 * 租户
	 */
	@XNs(value="tenant",defaultVal="centers",darg="tenant")
	String tenant();

	/**
	 * 客户端调用的中心
	 * 客户端主要指consumer
	 */
	List<String> centers();
	
	/**
	 * 是否使用网段区分服务
	 */
	@XNs(value="network.segment",defaultVal="false")
	String networkSegment();
	
	/**
	 * 网段标识
	 */
	@XNs("network.segment.mark")
	String networkSegmentMark();
	
	/**
	 * 该进程使用的序列化类型
	 */
	@XNs(value="serialize_type",defaultVal="binary_java")
	String serializeType();

}
