/*
 * Declares socket options and a pool size for the remote client protocol under
 * Csf.Client.Protocol:remote, read from csf/csf.remote.xml. Every key carries a defaultVal: the
 * four boolean flags default to true and the pool size to 4.
 */
package com.ai.aif.csf.config.client.protocol;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Protocol:remote")
@XFile(value = "csf/csf.remote.xml", must = false)
public interface CfgRemoteClient {
	@XNs(value = "reuseAddress", defaultVal = "true")
	public boolean isReuseAddress();

	@XNs(value = "enableTcpNoDelay", defaultVal = "true")
	public boolean isEnableTcpNoDelay();

	@XNs(value = "keepAlive", defaultVal = "true")
	public boolean isKeepAlive();
	
	@XNs(value = "socket.check_connection", defaultVal = "true")
	public boolean isSocketCheckConnection();

	@XNs(value = "clientMaxPoolSize", defaultVal = "4")
	public int getClientMaxPoolSize();
}
