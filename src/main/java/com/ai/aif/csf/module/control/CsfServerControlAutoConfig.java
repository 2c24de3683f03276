/*
 * Auto-configuration, active with the CfgServerControl properties, that builds the server control
 * module from the injected configuration.
 */
package com.ai.aif.csf.module.control;

import com.ai.aif.csf.config.server.control.CfgServerControl;
import com.ai.aif.csf.configure.auto.annotation.ActiveProperties;
import com.ai.aif.csf.configure.auto.annotation.XBean;
import com.ai.aif.csf.configure.auto.annotation.XEnableAutoConfig;
import com.ai.aif.csf.configure.auto.annotation.XInject;

/**
 * 服务端控制自动配置。
 */
@XEnableAutoConfig
@ActiveProperties(CfgServerControl.class)
public class CsfServerControlAutoConfig {
    @XInject
    private CfgServerControl cfg;
    
    @XBean
    public IServerControlModule configure() {
        // cfg must be injected before this runs, since the module keeps the reference and reads
        // its settings on each call.
        return new CsfServerControlModule(cfg);
    }
}
