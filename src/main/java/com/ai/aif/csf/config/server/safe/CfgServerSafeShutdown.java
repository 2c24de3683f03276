/*
 * Declares safe-shutdown settings from csf/csf.xml under Csf.Server.SafeShutdown: an int timeout
 * with defaultVal 5000, and a custom value.
 */
package com.ai.aif.csf.config.server.safe;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.SafeShutdown")
@XFile("csf/csf.xml")
public interface CfgServerSafeShutdown {

    @XNs(value = "timeout", defaultVal = "5000")
    int timeout();

    String custom();
}
