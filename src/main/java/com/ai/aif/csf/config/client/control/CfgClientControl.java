/*
 * Declares client call-control settings under Csf.Client.Control in csf/csf.xml: execution policy,
 * host load balancing, a registry switch, connection and socket timeouts, and the cluster name.
 * Each is read through the key on its own @XNs annotation.
 */
package com.ai.aif.csf.config.client.control;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Control")
@XFile(value = "csf/csf.xml")
public interface CfgClientControl {
	/**
	 * 执行策略
	 * 
	 * @return
	 */
	@XNs(value = "execute.policy", defaultVal = "Failfast")
	public String getExecutePolicy();


	/**
	 * 获取负载均衡策略
	 */
	@XNs(value = "host.lbs", defaultVal = "random")
	public String hostLBS();

	/**
	 * 注册中心开关
	 */
	@XNs(value = "registry.enable")
	public boolean registryEnabled();

	/**
	 * 远程调用连接超时时间
	 * 
	 * @return
	 */
	@XNs(value = "default.connection.timeout", defaultVal = "10000")
	public int getClientDefaultConnTimeout();

	/**
	 * 远程调用超时时间
	 * 
	 * @return
	 */
	@XNs(value = "default.socket.timeout", defaultVal = "90000")
	public int getClientDefaultSocketTimeout();

	/**
	 * This key, like registry.enable, gives no defaultVal in its annotation.
	 */
	@XNs(value = "replace.remote.with.socket")
	public boolean getReplaceRemoteWithSocket();
	
	/**
	 * 自定义集群名称
	 */
	@XNs(value = "csf.cluster", defaultVal = "defaultCluster")
	public String getCluster();
}
