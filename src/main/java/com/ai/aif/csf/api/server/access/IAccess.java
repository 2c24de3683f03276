package com.ai.aif.csf.api.server.access;

import java.util.Map;

/**
 * Entry point that takes a service code and version plus system and business parameter maps.
 */
public interface IAccess {
	
	/**
	 * 对外提供调用接口.
	 * @param serviceCode
	 * @param version
	 * @param systemParams
	 * @param businessParams
	 * @return 业务结果的 map 数据结果
	 * @throws Exception 
	 */
	public Map service(String serviceCode, String version, Map systemParams, Map businessParams) throws Exception;
}
