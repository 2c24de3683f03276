/*
 * Declares the remote protocol server settings from csf/csf.remote.xml under
 * Csf.Server.Protocol:remote. They are the port plus socket options: accept threads, backlog,
 * address reuse, TCP no-delay, keep-alive, connection checking, pool size and idle timeout. Each
 * option's key and default are held in named constants, and every getter returns a String, so
 * callers that need numbers or booleans must parse it.
 */
package com.ai.aif.csf.config.server.protocol;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Protocol:remote")
@XFile(value = "csf/csf.remote.xml", must = false)
public interface CfgRemoteServer {
    /**
     * Uses the same darg, server.port, as the other protocol ports but its own defaultVal 38888.
     */
    @XNs(value = "port",darg = "server.port", defaultVal = "38888")
    String port();

    String S_numAcceptThreads = "numAcceptThreads";
    String S_backlog = "backlog";
    String S_reuseAddress = "reuseAddress";
    String S_enableTcpNoDelay = "enableTcpNoDelay";
    String S_keepAlive = "keepAlive";
    String S_socket_check_connection = "socket.check_connection";
    String S_maxPoolSize = "maxPoolSize";
    String S_idleTimeout = "idleTimeout";

    /**
     * Defaults are kept as text, such as "900" for idleTimeout, matching the String getters.
     */
    String default_numAcceptThreads = "1";
    String default_backlog = "50";
    String default_reuseAddress = "true";
    String default_enableTcpNoDelay = "true";
    String default_keepAlive = "true";
    String default_socket_check_connection = "true";
    String default_maxPoolSize = "100";
    String default_idleTimeout = "900";

    @XNs(value = S_numAcceptThreads, defaultVal = default_numAcceptThreads)
    String getNumAcceptThreads();

    @XNs(value = S_reuseAddress, defaultVal = default_reuseAddress)
    String getReuseAddress();

    @XNs(value = S_enableTcpNoDelay, defaultVal = default_enableTcpNoDelay)
    String getEnableTcpNoDelay();

    @XNs(value = S_keepAlive, defaultVal = default_keepAlive)
    String getKeepAlive();

    @XNs(value = S_socket_check_connection, defaultVal = default_socket_check_connection)
    String getSocket_check_connection();

    @XNs(value = S_maxPoolSize, defaultVal = default_maxPoolSize)
    String getMaxPoolSize();

    @XNs(value = S_idleTimeout, defaultVal = default_idleTimeout)
    String getIdleTimeout();


    /**
     * 设置连接请求的等待队列的长度
     *
     * @return backlog
     */
    @XNs(value = S_backlog, defaultVal = default_backlog)
    String getBacklog();

}
