/*
 * Declares the HTTP protocol port from csf/csf.http.xml under Csf.Server.Protocol:http, with darg
 * server.port and defaultVal 37777, returned as a String.
 */
package com.ai.aif.csf.config.server.protocol;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Protocol:http")
@XFile(value = "csf/csf.http.xml", must = false)
public interface CfgHttpServer extends ISetting {
    @XNs(value = "port",darg = "server.port", defaultVal = "37777")
    String port();
}
