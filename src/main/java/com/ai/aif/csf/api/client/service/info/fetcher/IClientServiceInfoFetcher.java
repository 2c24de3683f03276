package com.ai.aif.csf.api.client.service.info.fetcher;

import com.ai.aif.csf.common.exception.CsfException;

/**
 * The interface of the service data
 */
public interface IClientServiceInfoFetcher {

	/**
	 * to get the client service data by interface name, interface version
	 * 
	 * @param serviceCode
	 *            服务编号
	 * @param version
	 *            服务版本
	 * @return ClientServiceInfoBean
	 * @throws CsfException
	 */
	public ClientServiceInfoBean fetchByServiceCode(String serviceCode, String version) throws CsfException;
}
