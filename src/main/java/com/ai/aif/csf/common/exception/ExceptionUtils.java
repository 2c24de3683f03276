/*
 * Static helpers for exception handling: rethrowing a caught throwable, mapping any throwable to a
 * CsfException by its type, rendering a stack trace as text, and checking a throwable against the
 * configured classes that must not be wrapped.
 */
package com.ai.aif.csf.common.exception;

import com.ai.aif.csf.module.ModuleManager;
import com.ai.aif.csf.module.control.IServerControlModule;
import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Set;

public class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * Attaches the service code to a CsfException and unwraps a HystrixBadRequestException to its
     * cause. Any Exception is then thrown unchanged, while other throwables, such as an Error, are
     * converted by toCsfException with the given side.
     */
    public static void rethrowOriginalException(Throwable t, String serviceCode, CsfException.Side side) throws Exception {
        if (t instanceof CsfException) {
            ((CsfException) t).appendServiceCode(serviceCode);
        }

        if (t instanceof HystrixBadRequestException) {
            t = t.getCause();
        }

        if (t instanceof Exception) {
            throw (Exception) t;
        } else {
            throw ExceptionUtils.toCsfException(t, side);
        }
    }

    /**
     * Falls back to t when no deeper cause is found, so the result is null only for a null input.
     */
    public static Throwable rootCause(Throwable t) {
        Throwable root = org.apache.commons.lang.exception.ExceptionUtils
                .getRootCause(t);
        return root != null ? root : t;
    }

    /**
     * An existing CsfException is reused and only its side is overwritten. NullPointerException,
     * ConnectException and SocketTimeoutException map to their own codes, and everything else maps
     * to the common code.
     */
    public static CsfException toCsfException(Throwable exception, CsfException.Side side) {
        CsfException csfException = null;
        if (exception instanceof CsfException) {
            csfException = (CsfException) exception;
        } else if (exception instanceof NullPointerException) {
            csfException = new CsfException(CsfError.NULLPOINTER_EXCEPTIOIN, exception);
        } else if (exception instanceof ConnectException) {
            csfException = new CsfException(CsfError.CONNECT_ERORR, exception);
        } else if (exception instanceof SocketTimeoutException) {
        	csfException = new CsfException(CsfError.SOCKET_TIMEOUT_ERORR, exception);
        } else {
            csfException = new CsfException(CsfError.COMMON_ERROR_CODE, exception);
        }
        return csfException.appendSide(side);
    }

    public static void throwCsfException(Throwable exception, CsfException.Side side) throws CsfException {
        throw ExceptionUtils.toCsfException(exception, side);
    }

    public static String exceptionStack(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter writer = new PrintWriter(sw);
        e.printStackTrace(writer);
        return sw.toString();
    }

    /**
     * Uses isInstance, so subclasses of a configured class also match; a null throwable never
     * matches.
     */
    public static boolean isNoWrapperException(Throwable e) throws CsfException{
        if(e == null){
            return false;
        }
        IServerControlModule cfgControl = ModuleManager.get(IServerControlModule.class);
        Set<Class> clazzes = cfgControl.noWrapperExceptions();
        for(Class clazz : clazzes){
            if(clazz.isInstance(e)){
                return true;
            }
        }
        return false;
    }
}
