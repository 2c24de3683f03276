package com.ai.aif.csf.common.config.proxy;

import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.config.parser.CsfConfigParser.Csf;
import com.ai.aif.csf.common.constants.CsfConstants.ConfigXml;
import com.ai.aif.csf.common.container.LazyLoadCacheMap;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.StringUtils;

public class CsfConfigParserProxy {
	/**
	 * Static access only; no instances.
	 */
	private CsfConfigParserProxy(){}
	
	/**
	 * The loader runs for a path the map has not loaded yet. It parses that file through
	 * CsfConfigParser and keeps only the resulting Csf.
	 */
	private static LazyLoadCacheMap<String, Csf> cache = new LazyLoadCacheMap<String, Csf>(
			new LazyLoadCacheMap.IValueLoader<String, Csf>() {
				public Csf loadByKey(String key) throws CsfException {
					String path = StringUtils.trim(key);
					CsfConfigParser csf = CsfConfigParser.getInstance(path);
					return csf.getCsf();
				}
			});
	
	/**
	 * get csf config by file path(under resource path)
	 * @param filePath
	 * @return
	 * @throws CsfException
	 */
	public static Csf getCsf(String filePath) throws CsfException{
		// Trimming first makes " csf/csf.xml" and "csf/csf.xml" the same key, so padding around a
		// path does not give the same file a second cache entry.
		return cache.get(StringUtils.trim(filePath));
	}
	
	/**
	 * get main config
	 * @return
	 * @throws CsfException
	 */
	public static Csf getMainConfig() throws CsfException{
		// ConfigXml paths are relative to the resource root, e.g. "csf/csf.xml".
		return getCsf(ConfigXml.CSF_XML);
	}
	
	/**
	 * get develop config
	 * @return
	 * @throws CsfException
	 */
	public static Csf getDevelopConfig() throws CsfException{
		return getCsf(ConfigXml.CSF_DEVELOP_XML);
	}
	
	/**
	 * get http client config
	 * @return
	 * @throws CsfException
	 */
	public static Csf getHttpClientConfig() throws CsfException{
		return getCsf(ConfigXml.CSF_HTTP_CLIENT_XML);
	}
	
	/**
	 * get http server config
	 * @return
	 * @throws CsfException
	 */
	public static Csf getHttpServerConfig() throws CsfException{
		return getCsf(ConfigXml.CSF_HTTP_SERVER_XML);
	}

	/**
	 * get remote client config
	 * @return
	 * @throws CsfException
	 */
	public static Csf getRemoteClientConfig() throws CsfException{
		return getCsf(ConfigXml.CSF_REMOTE_CLIENT_XML);
	}
	
	/**
	 * get socket config
	 * @return
	 * @throws CsfException
	 */
	public static Csf getSocketConfig() throws CsfException{
		return getCsf(ConfigXml.CSF_SOCKET_XML);
	}
}
