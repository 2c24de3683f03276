/*
 * Declares the ZooKeeper name-server settings under Csf.Common.NameServer:zk in csf/csf.xml as
 * typed accessor methods. Each key, and most defaults, is a string constant that the accessor
 * annotations reuse, so other code can also read the key names directly.
 */
package com.ai.aif.csf.config.common.named;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * 命名服务zk配置项
 *
 */
@XNs("Csf.Common.NameServer:zk")
@XFile("csf/csf.xml")
public interface CfgNameServerZK {
	/**
	 * Interface fields are implicitly public static final compile-time constants, which annotation
	 * attributes require. A field may share its name with an accessor because Java keeps fields
	 * and methods in separate namespaces.
	 */
	public static final String zkServerList = "server.list";
	public static final String zkTimeout = "connection.timeout";
	public static final String zkTimeout_default = "4000";
	public static final String zkSessionTimeout = "session.timeout";
	public static final String zkSessionTimeout_default = "40000";
	public static final String zkRetryTimes = "retry.times";
	public static final String zkRetryTimes_default = "5";
	public static final String zkRetrySleepMs = "retry.sleep.ms";
	public static final String zkRetrySleepMs_default = "1000";
	public static final String zkRootPath = "zk.root.path";
	public static final String zkRootPath_default = "/busidomain/csf/";
	public static final String zkAclAuth = "zk.acl.auth";
	public static final String zkUserName = "zk.acl.username";
	public static final String zkPassWord = "zk.acl.password";
	public static final String zkClusterNodePath = "zk.clusterNode.path";
	public static final String zkClusterNodePath_default = "/clusters";
	
	/**
	 * Only this key carries a darg name as well, and its default is an inline literal rather than
	 * a constant.
	 */
	@XNs(value=zkServerList,defaultVal="127.0.0.1:2181",darg="csf.zk.server.list")
	String zkServerList();
	
	@XNs(value=zkTimeout,defaultVal=zkTimeout_default)
	int zkTimeout();
	
	@XNs(value=zkSessionTimeout,defaultVal=zkSessionTimeout_default)
	int zkSessionTimeout();
	
	@XNs(value=zkRetryTimes,defaultVal=zkRetryTimes_default)
	int zkRetryTimes();
	
	@XNs(value=zkRetrySleepMs,defaultVal=zkRetrySleepMs_default)
	int zkRetrySleepMs();
	
	@XNs(value=zkRootPath,defaultVal=zkRootPath_default)
	String zkRootPath();
	
	@XNs(value=zkClusterNodePath,defaultVal=zkClusterNodePath_default)
	String zkClusterNodePath();
	
	/**
	 * These last three keys have no _default constant, so their defaults live only in these
	 * annotations.
	 */
	@XNs(value=zkAclAuth,defaultVal="false")
	Boolean zkAclAuth();
	
	@XNs(value=zkUserName,defaultVal="csf")
	String zkUserName();
	
	@XNs(value=zkPassWord,defaultVal="csf")
	String zkPassWord();

}
