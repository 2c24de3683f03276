/*
 * Server control settings backed by CfgServerControl. Timeouts, local-invoke threading and the
 * metadata fetch mode are read from the config on every call. The set of exception classes to
 * leave unwrapped is built once in doStart from a semicolon-separated list of class names, and
 * stays empty until doStart runs.
 */
package com.ai.aif.csf.module.control;

import com.ai.aif.csf.common.utils.ClassTools;
import com.ai.aif.csf.common.utils.StringUtils;
import com.ai.aif.csf.config.server.control.CfgServerControl;
import com.ai.aif.csf.configure.annotation.XDescription;
import com.ai.aif.csf.configure.annotation.XModuleConfig;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * 服务端控制默认实现。
 */
@XModuleConfig(CsfServerControlAutoConfig.class)
@XDescription("服务端控制")
public class CsfServerControlModule implements IServerControlModule {
    
    private static final transient Logger LOGGER = Logger.getLogger(CsfServerControlModule.class);
    private final CfgServerControl cfg;
    /**
     * The mutable set is returned as is; being a set, it gains no duplicates from repeated names
     * or reruns of doStart.
     */
    private Set<Class> noWrapperClasses = new HashSet<>();
    
    public CsfServerControlModule(CfgServerControl cfg) {
        this.cfg = cfg;
    }
    @Override
    public int defaultTimeout() {
        return cfg.defaultTimeout();
    }

    @Override
    public int commitWaitTimeOut() {
        return cfg.commitWaitTimeOut();
    }
    
    @Override
    public Set<Class> noWrapperExceptions() {
        return noWrapperClasses;
    }
    
    @Override
    public boolean localInvokeNeedNewThread() {
        return cfg.localInvokeNeedNewThread();
    }
    
    @Override
    public void doStart() throws Exception {
        String noWrapper = cfg.noWrapperExceptions();
        if (StringUtils.isNotEmpty(noWrapper)) {
            // For example, "java.lang.IllegalStateException ; java.lang.IllegalArgumentException"
            // gives two names, and each is trimmed before loading.
            String[] ss = StringUtils.split(noWrapper, ";");
            for(String s : ss) {
                try {
                    Class loaded = ClassTools.loadClass(StringUtils.trim(s));
                    noWrapperClasses.add(loaded);
                }catch(Throwable e) {
                    LOGGER.error("加载不包装异常类失败,将不生效,配置的异常类：" + s);
                }
            }
        }
    }
    
    @Override
    public String getMetaXmlFetchModel(){
    	return cfg.getMetaXmlFetchModel();
    }
}
