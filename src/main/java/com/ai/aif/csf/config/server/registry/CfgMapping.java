package com.ai.aif.csf.config.server.registry;

import com.ai.aif.csf.configure.ISetting;

/**
 * 服务注册配置
 */
public interface CfgMapping extends ISetting {


}
