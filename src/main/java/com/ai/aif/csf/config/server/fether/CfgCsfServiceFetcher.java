package com.ai.aif.csf.config.server.fether;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * 服务获取配置项
 *
 */
@XNs("Csf.Server.Fetcher:csf")
@XFile("csf/csf.xml")
public interface CfgCsfServiceFetcher {

}
