/*
 * Declares a single pool's thread count and queue size from csf/csf.xml, the same
 * Csf.Server.ThreadPool namespace that CfgMultiThreadPool uses.
 */
package com.ai.aif.csf.config.server.thread;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.ThreadPool")
@XFile("csf/csf.xml")
public interface CfgThreadPool {

    @XNs(value = "threadNum", defaultVal = "8")
    String threadNum();

    @XNs(value = "queueSize", defaultVal = "1000")
    String queueSize();

}
