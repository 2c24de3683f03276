package com.ai.aif.csf.configure.auto.constant;

/**
 * 模块启动阶段, in start order.
 */
public enum XPhaseType {
	PREPARE, START, REGISTRY, WARM
}
