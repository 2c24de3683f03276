/*
 * Checked exception that records an error code, a formatted message, the stack of the root cause,
 * and the server name and text date taken at construction. Every public constructor funnels into
 * the four-argument one, which fills "{}" placeholders in the message from the parameters. Callers
 * then chain append methods to attach the service code, request id and side. toMap flattens the
 * fields into a map for a response, and build turns such a map back into an exception.
 */
package com.ai.aif.csf.common.exception;

import com.ai.aif.csf.common.utils.CsfUtils;
import com.ai.aif.csf.common.utils.ServerNameUtils;
import com.ai.aif.csf.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CsfException extends Exception {
    private static final long serialVersionUID = -1260391665754589322L;

    private String serviceCode = "";//服务接口
    private String processName = "";//服务所在机器
    private String date = "";//异常发生时间
    
    private String requestId="";

    // 出现异常的端目前定义三种情况UNKNOWN、CLIENT、SERVER.
	public static enum Side {
		CLIENT, SERVER, UNKNOWN;
	}
	
	/**
	 * Side stays UNKNOWN until appendSide sets it, and toMap does not write it.
	 */
	private Side side = Side.UNKNOWN;
	
    private String exceptionCode = "";//错误码
    private String exceptionMessage = "";//错误描述信息
    private String exceptionStack = "";//堆栈
        
    /**
     * Matches a placeholder made of braces with optional whitespace inside, such as "{}" or "{ }".
     */
    private static final Pattern PARAM_PATTERN = Pattern.compile("\\{\\s*\\}");

    
    /**
     * Used by build, which sets fields straight from a map; init is not called, so the server name
     * and date come from the map.
     */
    private CsfException(){
    }
    
    public CsfException(CsfError error) {
    	this(error.code(), error.desc());
    }
    
    public CsfException(String exceptionCode, String exceptionMessage) {
    	this(exceptionCode, exceptionMessage, null, null);
    }

    public CsfException(CsfError error, Object[] exceptionParams) {
    	this(error.code(), error.desc(), exceptionParams);
    }
    
    public CsfException(String exceptionCode, String exceptionMessage, Object[] exceptionParams) {
        this(exceptionCode, exceptionMessage, exceptionParams, null);
    }
    
    public CsfException(CsfError error, Throwable cause) {
    	this(error.code(), error.desc(), cause);
    }
    
    public CsfException(String exceptionCode, String exceptionMessage, Throwable cause) {
        this(exceptionCode, exceptionMessage, null, cause);
    }

    public CsfException(CsfError error, Object[] exceptionParams, Throwable cause) {
    	this(error.code(), error.desc(), exceptionParams, cause);
    }

    public CsfException(String exceptionCode, String exceptionMessage, Object[] exceptionParams,
            Throwable cause) {
        // The stored cause is the innermost cause of the given throwable, or the throwable itself
        // when it has none; a null cause stays null and the stack text is then empty.
        super(ExceptionUtils.rootCause(cause));
        this.init();
        this.exceptionCode = exceptionCode;
        this.exceptionMessage = this.constructExceptionMessage(
                exceptionMessage, exceptionParams);
        this.exceptionStack = ExceptionUtils.exceptionStack(this.getCause());
    }

    private void init() {
        this.processName = ServerNameUtils.getServerName();
        this.date = CsfUtils.getTextDate();
    }

    /**
     * Replaces placeholders in order with the parameters: a Class becomes its name, null becomes
     * empty text, and longer values are cut to 256 characters. Surplus placeholders stay as
     * written and surplus parameters are ignored. For "class {} not found" with {String.class},
     * the result is "class java.lang.String not found".
     */
    private String constructExceptionMessage(String message, Object[] params) {
        if (params != null) {
            final Matcher matcher = PARAM_PATTERN.matcher(message);
            final StringBuffer sb = new StringBuffer();
            int i = 0;
            final int paramsLength = params.length;
            while (matcher.find() && i < paramsLength) {
                Object obj = params[i++];
                if (obj != null && obj instanceof Class) {
                    obj = ((Class) obj).getName();
                }
                String text = "";
                if (obj != null) {
                    text = obj.toString();
                    if (StringUtils.length(text) > 256) {
                        text = StringUtils.substring(text, 0, 256);
                    }
                }
                // quoteReplacement keeps a "$" or "\" in a parameter from being read as a group
                // reference.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(text));
            }
            matcher.appendTail(sb);
            message = sb.toString();
        }
        return message;
    }

    /**
     * Sets the service code only while it is still empty, so the first non-empty value wins and
     * later calls leave it alone.
     */
    public CsfException appendServiceCode(String serviceCode) {
        if (StringUtils.isEmpty(this.serviceCode)) {
            this.serviceCode = serviceCode;
        }
        return this;
    }
    public CsfException appendRequestId(String requestId) {
        if (StringUtils.isEmpty(this.requestId)) {
            this.requestId = requestId;
        }
        return this;
    }
    public CsfException appendSide(Side side){
    	this.side=side;
    	return this;
    }
    public CsfException replaceExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
        return this;
    }

    public CsfException replaceExceptionMessage(String exceptionMessage, Object[] params) {
        this.exceptionMessage = this.constructExceptionMessage(
                exceptionMessage, params);
        return this;
    }
    

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getProcessName() {
        return processName;
    }

    public String getDate() {
        return date;
    }
    
    /**
     * The message is the full toString text, so logging getMessage shows every field, including
     * the stack.
     */
    public String getMessage() {
        return this.toString();
    }
	@Override
	public String toString() {
		StringBuilder ret = new StringBuilder();
		
		ret.append("CsfException [serviceCode=");
		ret.append(serviceCode);
		ret.append(", processName=");
		ret.append(processName);
		ret.append(", date=");
		ret.append(date);
		ret.append(", exceptionCode=");
		ret.append(exceptionCode);
		ret.append(", exceptionMessage=");
		ret.append(exceptionMessage);
		ret.append(", exceptionStack=");
		ret.append(exceptionStack);
		ret.append(", requestId="+requestId);
		ret.append(']');
		return ret.toString();
	}
	
	/**
	 * Keys match those read by build, with the code stored under "resultCode". The cause is added
	 * as "businessException" only when the code equals the business-execute error code, ignoring
	 * case.
	 */
	public Map toMap() {
        Map rtn = new HashMap();
        rtn.put("serviceCode", this.serviceCode);
        rtn.put("processName", this.processName);
        rtn.put("date", this.date);
        rtn.put("requestId", this.requestId);
        rtn.put("resultCode", this.exceptionCode);
        rtn.put("exceptionMessage", this.exceptionMessage);
        rtn.put("exceptionStack", this.exceptionStack);
        // 是否业务异常
        if(CsfError.BUSINESS_EXECUTE_EXCEPTION.code().equalsIgnoreCase(this.exceptionCode)){
            rtn.put("businessException", getCause());
        }
        return rtn;
    }
	
	public static CsfException build(final Map rtn){
	    CsfException e = new CsfException();
        e.serviceCode = (String)rtn.get("serviceCode");
        e.processName = (String)rtn.get("processName");
        e.date = (String)rtn.get("date");
        e.requestId = (String)rtn.get("requestId");
        e.exceptionCode = (String)rtn.get("resultCode");
        e.exceptionMessage = (String)rtn.get("exceptionMessage");
        e.exceptionStack = (String)rtn.get("exceptionStack");
	    return e;
	}

}
