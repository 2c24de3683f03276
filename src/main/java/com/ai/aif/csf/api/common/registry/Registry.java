package com.ai.aif.csf.api.common.registry;

import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.configure.auto.annotation.XPhase;
import com.ai.aif.csf.configure.auto.constant.XPhaseType;
import com.ai.aif.csf.configure.auto.module.IXModule;

import java.util.List;

/**
 * 注册中心模块
 */
@XPhase(XPhaseType.REGISTRY)
public interface Registry extends IXModule {

    /**
     * 服务的权重
     *
     * @return
     */
    public String weight();

    /**
     * 构建
     * @return
     */
    public List<String> buildUrls() throws CsfException;

    /**
     * 注册服务
     */
    public void addUrl() throws Exception;
}
