/*
 * Auto-configuration, active with the CfgSessionContext properties, that exposes the no-op
 * CsfSessionContext as the SessionContext bean, built by the XBean method.
 */
package com.ai.aif.csf.module.context;

import com.ai.aif.csf.api.server.request.session.SessionContext;
import com.ai.aif.csf.config.server.context.CfgSessionContext;
import com.ai.aif.csf.configure.auto.annotation.ActiveProperties;
import com.ai.aif.csf.configure.auto.annotation.XBean;
import com.ai.aif.csf.configure.auto.annotation.XEnableAutoConfig;
import com.ai.aif.csf.configure.auto.annotation.XInject;

/**
 * 默认服务端会话上下文自动配置。
 */
@XEnableAutoConfig
@ActiveProperties(CfgSessionContext.class)
public class CsfSessionContextAutoConfig {
    @XInject
    private CfgSessionContext cfg;

    @XBean
    public SessionContext configSessionContext() {
        return new CsfSessionContext();
    }
}
