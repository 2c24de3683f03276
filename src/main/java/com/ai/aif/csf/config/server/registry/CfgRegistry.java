/*
 * Declares service registration settings from csf/csf.xml under Csf.Server.Registry:zk. mapping()
 * returns the nested CfgMapping read from the Mapping key. isGray is a String whose defaultVal is
 * N, not a boolean.
 */
package com.ai.aif.csf.config.server.registry;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Registry:zk")
@XFile("csf/csf.xml")
public interface CfgRegistry {
    @XNs(value = "Host.weight", defaultVal = "1")
    String hostWeight();

    @XNs("Mapping")
    CfgMapping mapping();

    @XNs(value = "app.common.args")
    String getCsfContainerExtArgs();


    /**
     * 获取当前csf服务部署所在的域
     */
    @XNs(value = "csf.cluster",darg = "csf.cluster", defaultVal = "defaultCluster")
    String getCsfCluster();

    /**
     * 获取当前csf服务是否灰度
     */
    @XNs(value = "csf.isGray",darg = "csf.isGray", defaultVal = "N")
    String isGray();
}
