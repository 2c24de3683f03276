package com.ai.aif.csf.config.server.context;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * 会话上下文配置项
 *
 */
@XNs("Csf.Server.SessionContext:csf")
@XFile("csf/csf.xml")
public interface CfgSessionContext {

}
