/*
 * Contract for turning a service code into its center code, failing with CsfException.
 */
package com.ai.aif.csf.api.client.direct;

import com.ai.aif.csf.common.exception.CsfException;

/**
 * 直连模式下服务编码到中心编码的转换
 */
public interface IDirect {
	String getCenterCodeByServiceCode(String serviceCode) throws CsfException;
}
