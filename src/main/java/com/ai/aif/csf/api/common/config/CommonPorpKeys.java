/*
 * Collects configuration property key names as interface constants, so readers of configuration
 * share one spelling instead of literals. Some keys carry a "csf." prefix, while the warm, safe
 * shutdown, kryo, monitor, data stream and zk keys do not. The literal must be matched exactly
 * when setting them.
 */
package com.ai.aif.csf.api.common.config;

public interface CommonPorpKeys {

	// 当在发生异常时，不希望将异常包装成客户级别的异常
	public static final String CSF_NO_WRAPPER_EXCEPTIONS = "csf.no.wrapper.exceptions";

	/**
	 * 允许通过该配置来替换
	 */
	public static final String CSF_OBJECT_BUILD_IMPL = "csf.object.build.impl";

	/**
	 * csf.integrated.centers配置选项，表示单机和集群，都可以连接多个中心
	 */
	public static final String CSF_INTEGRATED_CENTERS = "csf.integrated.centers";

	public static final String CSF_WARM_INTERCEPTOR = "warm.interceptor";

	/**
	 * 统一warm的上限
	 */
	public static final String CSF_WARM_UPPER = "warm.upper";

	/**
	 * 过了shutdown timeout时间后，服务就会自动下线。
	 */
	public static final String SAFE_SHUTDOWN_TIMEOUT = "safe.shutdown.timeout";
	
	/**
	 * 自定义的 SafeShutdownService 实现类
	 */
	public static final String SAFE_SHUTDOWN_CUSTOM = "safe.shutdown.custom";
	
	/**
	 * kryo序列化注册的类
	 */
	public static final String CSF_KRYO_REGISTERED = "kryo.reigster.classes";
	
	/**
	 * 连接监控中心
	 */
	public static final String MONITOR_TURNED_ON = "turn.on.monitor";
	
	/**
	 * 是否启用流，datastream组件
	 */
	public static final String DATA_STREAM_INTERNAL = "data.stream.internal";

	/**
	 * 其他常用配置
	 */
	public static final String ZK_SERVER_LIST = "zk.server.list";
	
	
}
