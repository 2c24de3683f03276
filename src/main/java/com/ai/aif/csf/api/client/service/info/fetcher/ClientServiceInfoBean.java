/*
 * Holds what a client needs to call one service, identified by code and version. A value set
 * through a setter takes precedence. Otherwise most getters fall back to parameters of the
 * registry URL, and return an empty string or -1 when neither source has a value. The serialize
 * type also falls back to the process-wide configuration, and it is cached in its field once
 * resolved. RequestControlBean wraps an instance to supply the timeout, serialize type and
 * identity for each request.
 */
package com.ai.aif.csf.api.client.service.info.fetcher;

import com.ai.aif.csf.api.develop.serviceinfo.constructor.DevelopServiceInfoBean;
import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.config.common.process.CfgProcInfo;
import com.ai.aif.csf.configure.factory.XConfig;
import com.ai.aif.csf.zookeeper.client.URL;

import org.apache.commons.lang.StringUtils;

/**
 * The service info the client needs
 */
public class ClientServiceInfoBean {

	private String serviceCode = "";
	private String version = "";
	// The protocol actually in use
	private Category.ProtocolType finalProtocolType = Category.ProtocolType.UNKNOWN;

	/**
	 * An empty string and -1 act as "unset" markers. Getters consult the URL whenever a field
	 * still holds them.
	 */
	private String centerCode = "";
	private String protocol = "";
	private String balancePolicy = "";
	private long frontendTimeout = -1;
	private long clientTimeout = -1;
	private long serverTimeout = -1;
	private String serializeType = "";
	private String degradeStatus = "";
	private String degradeCallback = "";
	private String serviceExtendType = "";
	/**
	 * Configuration of the circuitBreaker
	 */
	private String circuitBreakerConfig = "";
	private boolean isDirectConnect = false;
	private boolean isDBCache = false;
	// The URL of the service registry
	private URL url = null;
	
	private DevelopServiceInfoBean developServiceInfoBean = null;

	/**
	 * Without a URL, the URL-backed getters return their empty or -1 defaults until setUrl is
	 * called, except getSerializeType, which still reaches the process configuration.
	 */
	public ClientServiceInfoBean(String serviceCode, String version) {
		this.serviceCode = serviceCode;
		this.version = version;
	}

	public ClientServiceInfoBean(String serviceCode, String version, URL url) {
		this.serviceCode = serviceCode;
		this.version = version;
		this.url = url;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public String getVersion() {
		return version;
	}

	public String getCenterCode() {
		if (StringUtils.isNotEmpty(centerCode)) {
			return centerCode;
		}
		// Looks up the URL parameter under the upper-cased form of the CENTER_CODE constant, not
		// the constant as written.
		return url == null ? "" : url.getParameter(CsfConstants.ClientServiceKeys.CENTER_CODE.toUpperCase());
	}

	public String getBalancePolicy() {
		if (StringUtils.isNotEmpty(balancePolicy)) {
			return balancePolicy;
		}
		return url == null ? "" : url.getParameter("balance_policy");
	}

	/**
	 * Resolves in three steps: the explicit field, then the URL's own protocol, then its
	 * "protocol" parameter. For example, with an empty field and an empty URL protocol, a
	 * parameter of "http" yields "http".
	 */
	public String getProtocol() {
		String value = protocol;
		if (StringUtils.isEmpty(value)) {
			value = url == null ? "" : url.getProtocol();
		}
		if (StringUtils.isEmpty(value)) {
			value = url == null ? "" : url.getParameter("protocol");
		}
		return value;
	}
	
	/**
	 * @deprecated in favor of {@link #getClientTimeout()}
	 * @return
	 */
	@Deprecated
	public long getFrontendTimeout() {
		if (frontendTimeout != -1) {
			return frontendTimeout;
		}
		// Reads the same cTime parameter as getClientTimeout, but setFrontendTimeout changes only
		// this field, so the two getters can disagree.
		return url == null ? -1 : url.getParameter("cTime", -1L);
	}
	
	public long getClientTimeout(){
		// clientTimeout has no setter, so it stays -1 and the value always comes from cTime, or is
		// -1 when cTime is absent or there is no URL.
		if (clientTimeout != -1) {
			return clientTimeout;
		}
		return url == null ? -1 : url.getParameter("cTime", -1L);
	}
	
	public long getServerTimeout(){
		if (serverTimeout != -1) {
			return serverTimeout;
		}
		return url == null ? -1 : url.getParameter("sTime", -1L);
	}

	public String getDegradeStatus() {
		if (StringUtils.isNotEmpty(degradeStatus)) {
			return degradeStatus;
		}
		// The status is the first underscore-separated part of the URL's degrade parameter.
		return url == null ? "" : getDegradeValue(0);
	}

    public String getServiceExtendType() {
        if (StringUtils.isNotEmpty(serviceExtendType)) {
            return serviceExtendType;
        }
        return url == null ? "" : url.getParameter("service_extend_type");
    }

    public String getCircuitBreakerConfig() {
        if (StringUtils.isNotEmpty(circuitBreakerConfig)) {
            return circuitBreakerConfig;
        }
        return url == null ? "" : url.getParameter("cBreaker");
    }

	public String getDegradeCallback() {
		if (StringUtils.isNotEmpty(degradeCallback)) {
			return degradeCallback;
		}
		// The callback is the third underscore-separated part of the degrade parameter. For
		// "on_x_cb" it is "cb".
		return url == null ? "" : getDegradeValue(2);
	}

    public Category.ProtocolType getFinalProtocolType() {
        return finalProtocolType;
    }

    public URL getUrl() {
		return url;
	}

	public void setBalancePolicy(String balancePolicy) {
		this.balancePolicy = balancePolicy;
	}

	public void setCenterCode(String centerCode) {
		this.centerCode = centerCode;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setUrl(URL url) {
		this.url = url;
	}

	public void setFinalProtocolType(Category.ProtocolType finalProtocolType) {
		this.finalProtocolType = finalProtocolType;
	}

	public boolean isDirectConnect() {
		return isDirectConnect;
	}

	public void setDirectConnect(boolean isDirectConnect) {
		this.isDirectConnect = isDirectConnect;
	}

	public boolean isDBCache() {
		return isDBCache;
	}

	public void setDBCache(boolean isDBCache) {
		this.isDBCache = isDBCache;
	}
	
	public void setFrontendTimeout(long frontendTimeout) {
		this.frontendTimeout = frontendTimeout;
	}
	
	public String getDevelopServiceInfoConstructor() {
		// Trims surrounding whitespace from the parameter. Unlike the other getters, it has no
		// field that can override the URL.
		return url == null ? "" : StringUtils.trim(url.getParameter("serviceinfo_constructor"));
	}
	
	public DevelopServiceInfoBean getDevelopServiceInfoBean() {
		return developServiceInfoBean;
	}
	
	public void setDevelopServiceInfoBean(DevelopServiceInfoBean developServiceInfoBean) {
		this.developServiceInfoBean = developServiceInfoBean;
	}

	public String getSerializeType() {
		if (StringUtils.isNotEmpty(serializeType)) {
			return serializeType;
		}
		// The resolved value is written back into the field. Once it is non-empty, later setUrl
		// calls no longer affect it. For example, if the URL lacks serialize_type and the
		// configuration gives X, every later call returns X without reading the URL again.
		serializeType = url == null ? "" : url.getParameter("serialize_type");
		if(StringUtils.isEmpty(serializeType)){
			serializeType = XConfig.get(CfgProcInfo.class).serializeType();
		}
		return serializeType;
	}

	public void setSerializeType(String serializeType) {
		this.serializeType = serializeType;
	}

	/**
	 * Callers invoke this only when url is non-null. StringUtils.split drops empty tokens, so
	 * "a__b" gives two parts. A value with fewer than index+1 parts makes the array access throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String getDegradeValue(int index) {
		String degrade = url.getParameter("degrade");
		if (StringUtils.isNotBlank(degrade)) {
			String[] info = StringUtils.split(degrade, "_");
			return info[index];
		}
		return "";
	}
	
	@Override
	public String toString() {
		// Builds the string through the getters, so it shows resolved values. Printing the bean
		// can therefore resolve and cache the serialize type as a side effect.
		return "ClientServiceInfoBean [serviceCode=" + getServiceCode() + ", finalProtocolType=" + getFinalProtocolType() + ", "
				+ "centerCode=" + getCenterCode() + ", protocol=" + getProtocol() + ", balancePolicy=" + getBalancePolicy()
				+ ", clientTimeout=" + getClientTimeout()
				+ ", serverTimeout=" + getServerTimeout()
				+ ", serializeType=" + getSerializeType() + ", isDirectConnect="+ isDirectConnect() + ", url=" + getUrl() + ", "
						+ "developServiceInfoBean=" + getDevelopServiceInfoBean() + "]";
	}
}
