package com.ai.aif.csf.api.module.exporter;

import com.ai.aif.csf.configure.auto.annotation.XPhase;
import com.ai.aif.csf.configure.auto.constant.XPhaseType;
import com.ai.aif.csf.configure.auto.module.IXModule;

/**
 * csf服务暴露器接口.
 *
 */
@XPhase(XPhaseType.START)
public interface ICsfExporterModule extends IXModule {
}
