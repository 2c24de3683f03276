/*
 * Declares the RESTful protocol port from csf/csf.restful.xml under Csf.Server.Protocol:restful,
 * with darg server.port and defaultVal 36666, returned as a String.
 */
package com.ai.aif.csf.config.server.protocol;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Protocol:restful")
@XFile(value = "csf/csf.restful.xml", must = false)
public interface CfgRestfulServer extends ISetting {
    @XNs(value = "port",darg = "server.port", defaultVal = "36666")
    String port();

}
