/*
 * Declares warm-up settings from csf/csf.xml under Csf.Server.Warm: warm.interceptor and
 * warm.upper, both Strings with no defaultVal.
 */
package com.ai.aif.csf.config.server.warm;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Warm")
@XFile("csf/csf.xml")
public interface CfgServerWarmUp {
    @XNs("warm.interceptor")
    String warmUpInterceptor();

    @XNs("warm.upper")
    String warmUpper();
}
