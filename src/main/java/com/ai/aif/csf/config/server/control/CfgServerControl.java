/*
 * Declares the server-side settings under Csf.Server.Control in csf/csf.xml. They cover a default
 * service timeout and a commit wait timeout, which exceptions are not wrapped, a custom exception
 * handler, threading of the first local invoke, how service metadata is fetched (db by default),
 * connection-count upload, and a scan helper.
 */
package com.ai.aif.csf.config.server.control;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * The scan helper default is a fully qualified class name given as a plain string.
 */
@XNs("Csf.Server.Control")
@XFile("csf/csf.xml")
public interface CfgServerControl {

    /**
     * <p>
     * service默认超时时间
     */
    @XNs(value="default.timeout",defaultVal="90000")
    int defaultTimeout();
    /**
     * 事务提交等待超时时间
     */
    @XNs(value="committing.wait.timeout",defaultVal="10000")
    int commitWaitTimeOut();
    
    /**
	 * 不进行包装处理的异常
	 */
	@XNs("csf.no.wrapper.exceptions")
	String noWrapperExceptions();
	
	/**
	 * 返回自定义的服务端异常处理器
	 * @return
	 */
	@XNs("server.exception.handler")
	String getServerExceptionHandler();
	
	/**
	 * 第一次本地调用是否新开线程
	 * @return
	 */
	@XNs("first.local.invoke.need.new.thread")
	boolean localInvokeNeedNewThread();
	
	/**
	 * 使用什么模式获取服务元数据
	 * @return
	 */
	@XNs(value="meta.xml.fetch.mode",defaultVal="db")
	String getMetaXmlFetchModel();
	
	/**
	 * 是否需要上传连接数
	 * @return
	 */
	@XNs("csf.need.upload.connection.num")
	boolean isNeedUploadConntionNum();
	
	/**
	 * 服务扫描扩展，可以动态配置接入的服务信息
	 * @return
	 */
	@XNs(value="scan.helper.extend",defaultVal="com.ai.aif.csf.module.discover.extend.DefaultScanHelperExtend")
	String scanHelper();
}
