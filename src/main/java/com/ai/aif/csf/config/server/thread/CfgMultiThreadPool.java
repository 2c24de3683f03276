/*
 * Declares several thread pool settings from csf/csf.xml under Csf.Server.ThreadPool. They are a
 * selectImpl value and a map, read from the Pools key, that has String keys and nested
 * CfgThreadPool values.
 */
package com.ai.aif.csf.config.server.thread;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.Map;

@XNs("Csf.Server.ThreadPool")
@XFile("csf/csf.xml")
public interface CfgMultiThreadPool {

    @XNs(value = "selectImpl", defaultVal = "8")
    String selectImpl();

    @XNs("Pools")
    Map<String, CfgThreadPool> threadPools();

    /**
     * Holds the settings for one pool, all returned as Strings. Inside this interface the name
     * resolves to this nested type, not to the top-level CfgThreadPool of the same package.
     */
    interface CfgThreadPool extends ISetting {

        @XNs("expression")
        String expression();

        @XNs(value = "corePoolSize", defaultVal = "8")
        String corePoolSize();

        @XNs(value = "maximumPoolSize", defaultVal = "20")
        String maximumPoolSize();

        @XNs(value = "queueSize", defaultVal = "1000")
        String queueSize();

        @XNs(value = "metrics.enabled", defaultVal = "false")
        String metricsEnabled();

        @XNs(value = "metrics.window.seconds", defaultVal = "false")
        String metricsWindowSeconds();
    }
}
