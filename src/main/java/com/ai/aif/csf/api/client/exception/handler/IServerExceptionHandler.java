package com.ai.aif.csf.api.client.exception.handler;

import com.ai.aif.csf.common.exception.CsfException;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * For service invoke error when server return InvocationTargetException.
 */
public interface IServerExceptionHandler {

    /**
     * Handle InvocationTargetException
     *
     * @param e
     * @param service
     * @param serviceCode
     * @return
     * @throws CsfException
     */
    Map invocationTargetException(InvocationTargetException e, Object service, String serviceCode) throws CsfException;

}
