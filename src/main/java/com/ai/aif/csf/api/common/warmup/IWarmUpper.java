package com.ai.aif.csf.api.common.warmup;

/**
 * 预热器接口
 */
public interface IWarmUpper {
	/**
	 * 自动装入
	 * 
	 * @throws Throwable
	 */
	public void warmup() throws Throwable;
}
