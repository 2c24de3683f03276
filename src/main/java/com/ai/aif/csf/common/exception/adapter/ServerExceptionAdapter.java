/*
 * Lazily creates one shared adapter that loads the server exception handler class named in the
 * server control config, or a default handler when none is set. The class is loaded, checked
 * against IServerExceptionHandler and instantiated once. constructExceptionResponse then hands
 * each InvocationTargetException to that handler.
 */
package com.ai.aif.csf.common.exception.adapter;

import com.ai.aif.csf.api.client.exception.handler.IServerExceptionHandler;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;
import com.ai.aif.csf.common.utils.StringUtils;
import com.ai.aif.csf.config.server.control.CfgServerControl;
import com.ai.aif.csf.configure.factory.XConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerExceptionAdapter {
	private static final transient Log LOGGER = LogFactory.getLog(ServerExceptionAdapter.class);
	
	private static volatile ServerExceptionAdapter INSTANCE = null;
	private static Object LOCK = new Object();
	private IServerExceptionHandler handler = null;
	
	private ServerExceptionAdapter(){
		
	}
	
	/**
	 * Double-checked locking on a volatile field: the adapter is fully initialised before it is
	 * published, so other threads never see it without a handler. If init throws, INSTANCE stays
	 * null and the next call tries again.
	 */
	public static ServerExceptionAdapter getInstance() throws CsfException{
		if(INSTANCE == null){
			synchronized (LOCK){
				if(INSTANCE == null){
					ServerExceptionAdapter adapter = new ServerExceptionAdapter();
					adapter.init();
					INSTANCE = adapter;
				}
			}
		}
		
		return INSTANCE;
	}
	
	private void init() throws CsfException{
		String exceptionHandler = XConfig.get(CfgServerControl.class).getServerExceptionHandler();
		if(StringUtils.isEmpty(exceptionHandler)){
			//采用默认的类 进行处理
			exceptionHandler = "com.ai.aif.csf.common.exception.handler.DefaultServerExceptionHandler";
		}
		
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("服务端异常处理的实现类为："+exceptionHandler);
		}
		
		Class exceptionHandlerClass = null;
		try{
			exceptionHandlerClass = ClassTools.loadClass(exceptionHandler);
		}catch (ClassNotFoundException e) {
			throw new CsfException(CsfError.CLASS_NOT_FOUND, new Object[] {exceptionHandler} , e);
		}
		
		if(!IServerExceptionHandler.class.isAssignableFrom(exceptionHandlerClass)){
			throw new CsfException(CsfError.CLASS_NOT_IMPL_INTERFACE, new Object[] {exceptionHandler,"IExceptionHandler"});
		}
		
		try{
			// newInstance needs an accessible no-argument constructor, and any failure here is
			// reported as a class-instance error that names the class.
			handler = (IServerExceptionHandler)exceptionHandlerClass.newInstance();
		}catch(Exception e){
			throw new CsfException(CsfError.CLASS_INSTANCE_ERROR, new Object[] {exceptionHandler} , e);
		}
	}

	public Map constructExceptionResponse(InvocationTargetException e, Object object, String serviceCode) throws CsfException{
		return handler.invocationTargetException(e, object, serviceCode);
	}
}
