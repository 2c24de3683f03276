/*
 * Declares the server filter settings read from csf/csf.xml under Csf.Server.Filter. These are two
 * implementation class names, each with a defaultVal, plus two lists of custom entries.
 */
package com.ai.aif.csf.config.server.filter;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.List;

@XNs("Csf.Server.Filter")
@XFile("csf/csf.xml")
public interface CfgFilterModule {
    @XNs(value = "ServiceExecutor.impl", defaultVal = "com.ai.aif.csf.executor.request.worker.ServiceExecutor")
    String serviceExecutor();

    @XNs(value = "ParamMapping.impl", defaultVal = "com.ai.aif.csf.executor.request.filter.params.mapping.TransportParamsMappingFilter")
    String paramMapping();

    /**
     * Local and remote custom entries come from separate keys, so each list is configured on its
     * own.
     */
    @XNs("Custom:local")
    List<String> customLocal();

    @XNs("Custom:remote")
    List<String> customRemote();
}
