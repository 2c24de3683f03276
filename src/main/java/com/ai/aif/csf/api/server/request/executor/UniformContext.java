/*
 * Carries one service request and its outcome as a mutable bag of fields: the service code and
 * version, the system and business parameter maps, the resolved implementation object, method and
 * argument list, and the response. The executor and sender interfaces in this package take it as
 * their argument, so whatever fills it must set the fields that later steps read. The creation
 * time is fixed in the constructor, so useTime measures from construction, not from any later
 * setter call. Three string renderings give log text for the request, the response and the whole
 * context.
 */
package com.ai.aif.csf.api.server.request.executor;

import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.constants.CsfConstants;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniformContext {
	/**
	 * Defaults to an empty string and the default service version. Both parameter maps start empty
	 * rather than null, so the string methods, and callers that add entries, work before any
	 * setter runs.
	 */
	private String serviceCode = "";
	private String version = CsfConstants.DefaultValue.SERVICE_VERSION;
	private Map systemParams = new HashMap();
	private Map businessParams = new HashMap();
	private Object response = null;
	private Category.ProtocolType calleeProtocol = null;
	private Object implInstance = null;
	private Method method = null;
	private List<Object> inParamInstances = null;
	/**
	 * Starts true; only responseString and toString print it.
	 */
	private boolean neadReturn = true;
	private boolean isDevelopPattern = false;
	private String requestId = "";
	/**
	 * Stays -1 until setTimeoutByClient is called; the string methods print it under the label
	 * timeoutByApi.
	 */
	private long timeoutByClient = -1;
	private String threadLimitPattern = null;
	/**
	 * Final and set once in the constructor, so it cannot be reset if the same context is reused.
	 */
	private final long startTime;

	public UniformContext() {
		super();
		startTime = System.currentTimeMillis();
	}

	/**
	 * 当前已经耗费的时间 (毫秒)
	 */
	public long useTime() {
		// Example: a context built at 1000 ms and called at 1250 ms gives 250; each call reads the
		// clock again, so the value keeps growing.
		return System.currentTimeMillis() - startTime;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public Object getImplInstance() {
		return implInstance;
	}

	public void setImplInstance(Object implInstance) {
		this.implInstance = implInstance;
	}

	public Method getMethod() {
		return method;
	}

	public void setMethod(Method method) {
		this.method = method;
	}

	public List<Object> getInParamInstances() {
		return inParamInstances;
	}

	public void setInParamInstances(List<Object> inParamInstances) {
		this.inParamInstances = inParamInstances;
	}

	public boolean isNeadReturn() {
		return neadReturn;
	}

	public void setNeadReturn(boolean neadReturn) {
		this.neadReturn = neadReturn;
	}

	public Map getSystemParams() {
		return systemParams;
	}

	/**
	 * Replaces the map by reference, dropping the default empty map; a null argument makes
	 * getSystemParams return null.
	 */
	public void setSystemParams(Map systemParams) {
		this.systemParams = systemParams;
	}

	public Map getBusinessParams() {
		return businessParams;
	}

	public void setBusinessParams(Map businessParams) {
		this.businessParams = businessParams;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Category.ProtocolType getCalleeProtocol() {
		return calleeProtocol;
	}

	public void setCalleeProtocol(Category.ProtocolType calleeProtocol) {
		this.calleeProtocol = calleeProtocol;
	}

	public Object getResponse() {
		return response;
	}

	public void setResponse(Object response) {
		this.response = response;
	}

	public boolean isDevelopPattern() {
		return isDevelopPattern;
	}

	public void setDevelopPattern(boolean isDevelopPattern) {
		this.isDevelopPattern = isDevelopPattern;
	}

	public long getTimeoutByClient() {
		return timeoutByClient;
	}

	public void setTimeoutByClient(long timeoutByClient) {
		this.timeoutByClient = timeoutByClient;
	}

	public String getThreadLimitPattern() {
		return threadLimitPattern;
	}

	public void setThreadLimitPattern(String threadLimitPattern) {
		this.threadLimitPattern = threadLimitPattern;
	}

	/**
	 * Leaves out response and neadReturn because it describes the incoming request; none of the
	 * three renderings prints the implementation object, method, arguments, thread limit pattern
	 * or start time.
	 */
	public String requestString() {
		StringBuilder sb = new StringBuilder();

		sb.append("请求 [requestId=").append(requestId).append(", serviceCode=").append(serviceCode)
			.append(", version=").append(version).append(", systemParams=").append(systemParams)
			.append(", businessParams=").append(businessParams).append(", calleeProtocol=").append(calleeProtocol)
			.append(", isDevelopPattern=").append(isDevelopPattern).append(", timeoutByApi=").append(timeoutByClient)
			.append("]");

		return sb.toString();
	}

	public String responseString() {
		StringBuilder sb = new StringBuilder();

		sb.append("响应 [requestId=").append(requestId).append(", serviceCode=").append(serviceCode)
			.append(", version=").append(version).append(", systemParams=").append(systemParams)
			.append(", businessParams=").append(businessParams).append(", calleeProtocol=").append(calleeProtocol)
			.append(", response=").append(response).append(", neadReturn=").append(neadReturn)
			.append(", isDevelopPattern=").append(isDevelopPattern).append(", timeoutByApi=").append(timeoutByClient)
			.append("]");

		return sb.toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("UniformContext [requestId=").append(requestId).append(", serviceCode=").append(serviceCode)
			.append(", version=").append(version).append(", systemParams=").append(systemParams)
			.append(", businessParams=").append(businessParams).append(", calleeProtocol=").append(calleeProtocol)
			.append(", response=").append(response).append(", neadReturn=").append(neadReturn)
			.append(", isDevelopPattern=").append(isDevelopPattern).append(", timeoutByApi=").append(timeoutByClient)
			.append("]");

		return sb.toString();
	}
}
