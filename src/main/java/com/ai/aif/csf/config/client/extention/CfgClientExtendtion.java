/*
 * Declares client extension points under Csf.Client.Extention in csf/csf.xml. Each one is a fully
 * qualified class name held as a string: the service-info fetcher, the exception handler and the
 * client extend. Their defaults name classes under com.ai.aif.csf.client.service, while
 * client.stub alone has no default.
 */
package com.ai.aif.csf.config.client.extention;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Extention")
@XFile(value = "csf/csf.xml")
public interface CfgClientExtendtion {

	/**
	 * 获取服务信息
	 * 
	 * @return
	 */
	@XNs(value = "serviceinfo.fetcher", defaultVal = "com.ai.aif.csf.client.service.info.fetcher.FetchServiceInfoFromServiceRouter")
	public String getClientServiceInfoFetcher();

	/**
	 * 客户端异常处理
	 * 
	 * @return
	 */
	@XNs(value = "exception.handler", defaultVal = "com.ai.aif.csf.client.service.exception.handler.DefaultClientExceptionHandler")
	public String getClientExceptionHandler();

	/**
	 * csf客户端过滤扩展
	 * 
	 * @return
	 */
	@XNs(value = "client.extend", defaultVal = "com.ai.aif.csf.client.service.extend.DefaultClientExtend")
	public String getClientExtend();
	
	/**
	 * 客户端服务替代实现
	 * 
	 * @return
	 */
	@XNs(value = "client.stub")
	public String getClientStub();
}
