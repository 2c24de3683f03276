/*
 * Declares the socket protocol port from csf/csf.socket.xml under Csf.Server.Protocol:socket, with
 * darg server.port and defaultVal 39999, returned as a String.
 */
package com.ai.aif.csf.config.server.protocol;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Protocol:socket")
@XFile(value = "csf/csf.socket.xml", must = false)
public interface CfgSocketServer extends ISetting {
    @XNs(value = "port",darg = "server.port", defaultVal = "39999")
    String port();

}
