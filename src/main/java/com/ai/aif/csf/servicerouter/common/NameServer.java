/*
 * Declares what a router asks a name server for: the host URLs for a product code and version,
 * selected with routing data, plus a service's SLA level and its client service info. The XPhase
 * annotation places the module in the WARM phase, and the two status setters let callers mark the
 * instance as up or started.
 */
package com.ai.aif.csf.servicerouter.common;

import com.ai.aif.csf.api.client.service.info.fetcher.ClientServiceInfoBean;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.configure.auto.annotation.XPhase;
import com.ai.aif.csf.configure.auto.constant.XPhaseType;
import com.ai.aif.csf.configure.auto.module.IXModule;
import com.ai.aif.csf.zookeeper.client.URL;

import java.util.List;

/**
 * 服务列表获取
 */
@XPhase(value= XPhaseType.WARM)
public interface NameServer extends IXModule{
	boolean isSimple();
	
    /**
     * 设置实例状态
     */
    void setInstanceStatusUp();
    
    /**
     * 设置实例状态
     */
    void setInstanceStatusStart();
	
	/**
	 * isAll and routerInfo are handed to the implementation, which decides how they narrow the
	 * list; a failed lookup surfaces as CsfException.
	 */
	public List<URL> getHostList(String prodCode, String version,
			boolean isAll, RouterInfo routerInfo) throws CsfException;
	
	
	/**
     * 获取SLA的级别
     */
    public int getSlaLevel(String servicecode);
    
    /**
	 * 获取服务对应的信息
	 */
    public ClientServiceInfoBean getServiceInfo(String service_code,String version);
}
