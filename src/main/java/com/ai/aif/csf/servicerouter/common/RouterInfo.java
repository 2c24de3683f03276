/*
 * Carries the routing context for one call: service code, version, center code, business and
 * system parameter maps, and a map of routing-strategy values. Values enter that map through
 * buildRouterInfo or the chainable addRoute, and getDataCenterCode and getRegionId read them back.
 */
package com.ai.aif.csf.servicerouter.common;

import java.util.HashMap;
import java.util.Map;

public class RouterInfo {
	/**
	 * Route-map key that getDataCenterCode reads.
	 */
	public static final String DATA_CENTER_KEY = "DATA_CENTER";
	public static final String REGION_ID = "REGION_ID";
	public static final String SYS_PARAM_KEY = "$SYS_PARAM";
	public static final String BUSI_PARAM_KEY = "$BUSI_PARAM";
	private String centercode;
	private String servicecode;
    private String version ;
    
    private Map busiMap;
    
    private Map sysMap;

    public String getCentercode() {
        return centercode;
    }

    public void setCentercode(String centercode) {
        this.centercode = centercode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Map getBusiMap() {
        return busiMap;
    }

    public void setBusiMap(Map busiMap) {
        this.busiMap = busiMap;
    }

    public Map getSysMap() {
        return sysMap;
    }

    public void setSysMap(Map sysMap) {
        this.sysMap = sysMap;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }
    /*路由策略的参数值*/
    private  Map<String,String> routerKV = new HashMap<String, String>();
	
	/**
	 * Example: buildRouterInfo(DATA_CENTER_KEY, "A").getDataCenterCode() returns "A", while
	 * getRegionId() returns null.
	 */
	public static RouterInfo buildRouterInfo(String key,String value){
		RouterInfo info = new RouterInfo();
		info.addRoute(key, value);
		return info;
	}
	/**
	 * A repeated key overwrites the earlier value; returning this lets calls chain.
	 */
	public RouterInfo addRoute(String key,String value){
		routerKV.put(key, value);
		return this;
	}
	
	/**
	 * Null when no DATA_CENTER entry was added.
	 */
	public String getDataCenterCode(){
		return routerKV.get(DATA_CENTER_KEY);
	}

	public String getRegionId(){
		return routerKV.get(REGION_ID);
	}
	
	@Override
	public String toString() {
		// Center code and version are left out of this text.
		return "ServiceCode:"+servicecode+" busiParam:"+busiMap+" sysParam:"+sysMap+routerKV.toString();
	}
}
