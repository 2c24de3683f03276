/*
 * Carries the routing decisions made for a request, the cross-center flag and the chosen host,
 * together with its ClientServiceInfoBean. It forwards identity and serialize-type lookups to that
 * bean and turns the bean's long timeout into an int.
 */
package com.ai.aif.csf.api.client.service.protocol.invoker;

import com.ai.aif.csf.api.client.service.info.fetcher.ClientServiceInfoBean;
import com.ai.aif.csf.zookeeper.client.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RequestControlBean {
	private static final transient Log LOGGER = LogFactory.getLog(RequestControlBean.class);

	private ClientServiceInfoBean serviceBean = null;
	// Whether cross center
	private boolean isCrossCenter = false;
	// The actually chosen machine
	private URL chosenHost = null;

	public RequestControlBean(ClientServiceInfoBean serviceBean, boolean isCrossCenter, URL chosenHost) {
		// The assert runs only when the JVM has assertions enabled. Otherwise a null bean surfaces
		// as a NullPointerException on the first delegated getter.
		assert serviceBean != null;
		this.serviceBean = serviceBean;
		this.isCrossCenter = isCrossCenter;
		this.chosenHost = chosenHost;
	}

	public boolean isCrossCenter() {
		return isCrossCenter;
	}

	public void setCrossCenter(boolean isCrossCenter) {
		this.isCrossCenter = isCrossCenter;
	}

	public URL getChosenHost() {
		return chosenHost;
	}

	public void setChosenHost(URL chosenHost) {
		this.chosenHost = chosenHost;
	}

	public ClientServiceInfoBean getServiceBean() {
		return serviceBean;
	}

	public void setServiceBean(ClientServiceInfoBean serviceBean) {
		this.serviceBean = serviceBean;
	}

	public int getClientTimeout() {
		long delta = serviceBean.getClientTimeout();
		// A non-positive value, including the -1 "unset" marker, becomes Integer.MAX_VALUE. Larger
		// values are capped before the cast: 5000 stays 5000, while 3000000000 becomes 2147483647.
		if (delta <= 0) {
			delta = Integer.MAX_VALUE;
		}
		LOGGER.debug("clientTimeout:" + delta);
		return (int) Math.min(delta, Integer.MAX_VALUE);
	}

	public String getSerializeType() {
		return serviceBean.getSerializeType();
	}

	public String getServiceCode() {
		return serviceBean.getServiceCode();
	}

	public String getVersion() {
		return serviceBean.getVersion();
	}

}
