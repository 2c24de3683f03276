/*
 * Declares direct-connection settings under Csf.Direct from csf/csf.develop.xml: two class-name
 * strings and the nested Service and Center sections. Both nested types declare no methods, so
 * their entries are reached only through members inherited from ISetting.
 */
package com.ai.aif.csf.config.client.direct;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * csf服务直连配置
 * <p>
 */
@XNs("Csf.Direct")
@XFile(value = "csf/csf.develop.xml", must = false)
public interface CfgDirectConfig extends ISetting {
    /**
     * 从配置中心获取服务信息的实现类
     */
    @XNs("centercode.fetcher")
    public String centerFetcher();

    /**
     * 从配置文件获取服务信息的实现类
     */
    @XNs("serviceinfo.constructor")
    public String constructor();

    /**
     * The Service sub-namespace is returned as its own nested ServiceDirect section.
     */
    @XNs("Service")
    public ServiceDirect serviceDirect();

    @XNs("Center")
    public CenterDirect centerDirect();

    /**
     * 服务直连配置
     */
    public static interface ServiceDirect extends ISetting {

    }

    /**
     * center直连配置
     */
    public static interface CenterDirect extends ISetting {

    }
}
