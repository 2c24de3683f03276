/*
 * Declares service registration settings from csf/csf.xml under Csf.Server.Registry:eureka. They
 * are host weight, a nested CfgMapping, common container arguments, cluster and gray flag, using
 * the same keys and defaults as the zk registry settings.
 */
package com.ai.aif.csf.config.server.registry;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Registry:eureka")
@XFile("csf/csf.xml")
public interface CfgEurekaRegistry {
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
