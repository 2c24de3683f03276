/*
 * Builds the map returned when a service call fails. A CsfException is tagged with the service
 * code and request id and flattened by its own toMap. A rejected-execution error becomes the
 * thread-pool-full error. Anything else becomes the common error, carrying the root cause's stack.
 */
package com.ai.aif.csf.common.exception;

import com.ai.aif.csf.common.utils.CsfUtils;
import com.ai.aif.csf.common.utils.ServerNameUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

public class ExceptionResponse {

    private ExceptionResponse(){
    }
    
    //--------------------------------普通异常处理器---------------------------
    public static Map constructExceptionResponse(Throwable e) {
        // The empty service code and request id leave any values already set on a CsfException
        // unchanged.
        return constructExceptionResponse(e, "", "");
    }

    public static Map constructExceptionResponse(Throwable e, String serviceCode, String requestId) {
        if (e instanceof CsfException) {
            CsfException csf = (CsfException) e;
            csf.appendServiceCode(serviceCode).appendRequestId(requestId);
            return csf.toMap();
        }else{
            return handleNotCsfException(e, serviceCode, requestId);
        }
    }
    
    public static Map constructRejectedResponse(Throwable e, String serviceCode, String requestId){
        if(e instanceof RejectedExecutionException){
            CsfException csf = new CsfException(CsfError.SERVER_THREAD_POOL_FULL);
            csf.appendServiceCode(serviceCode).appendRequestId(requestId);
            return csf.toMap();
        }else{
            return handleNotCsfException(e, serviceCode, requestId);
        }
    }
    
    /**
     * Uses the same keys as CsfException.toMap, so readers can treat both shapes alike. The server
     * name and date are taken now, not from the throwable.
     */
    private static Map handleNotCsfException(Throwable e, String serviceCode, String requestId){
        Map rtn = new HashMap();
        rtn.put("serviceCode", serviceCode);
        rtn.put("processName", ServerNameUtils.getServerName());
        rtn.put("date", CsfUtils.getTextDate());
        rtn.put("resultCode", CsfError.COMMON_ERROR_CODE.code());
        rtn.put("exceptionMessage", CsfError.COMMON_ERROR_CODE.desc());
        rtn.put("exceptionStack",ExceptionUtils.exceptionStack(ExceptionUtils.rootCause(e)));
        rtn.put("requestId", requestId);
        return rtn;
    }
}
