/*
 * A module's start hook, which BeanFactory.registry calls once per instance before storing the
 * bean.
 */
package com.ai.aif.csf.configure.auto.module;

/**
 * 自动配置模块
 */
public interface IXModule {
	void doStart() throws Exception;
}
