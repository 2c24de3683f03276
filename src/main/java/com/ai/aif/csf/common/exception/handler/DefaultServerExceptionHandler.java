/*
 * Turns the failure of a reflectively invoked service into a CsfException; the method never
 * returns normally, so its Map result is never produced.
 */
package com.ai.aif.csf.common.exception.handler;

import com.ai.aif.csf.api.client.exception.handler.IServerExceptionHandler;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.exception.ExceptionUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DefaultServerExceptionHandler implements IServerExceptionHandler {

	@Override
	public Map invocationTargetException(InvocationTargetException e, Object service, String serviceCode) throws CsfException {
		// The exception thrown by the service itself, unwrapped from the reflection wrapper.
		Throwable businessException = e.getTargetException();

		if (businessException instanceof CsfException) {// 框架异常,直接抛出
			throw (CsfException) businessException;
		}

		if (ExceptionUtils.isNoWrapperException(businessException)) {// 业务异常
			throw new CsfException(CsfError.BUSINESS_EXECUTE_EXCEPTION, businessException);
		}

		// Any other failure is reported as a reflection invoke error that carries the service
		// code.
		throw new CsfException(CsfError.REFLECT_INVOKE_EXCEPTION, new Object[]{serviceCode}, businessException);
	}

}
