/*
 * Lazily builds one process-wide adapter that loads a request executor class by a fixed name and
 * forwards synchronous and asynchronous calls to it. getInstance creates and initializes the
 * instance under a lock, and syncExecute and asyncExecute just delegate to the loaded executor.
 */
package com.ai.aif.csf.common.request.executor.adapter;

import com.ai.aif.csf.api.server.request.executor.IRequestExecutor;
import com.ai.aif.csf.api.server.request.executor.IResponseSender;
import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;

import java.util.Map;

/**
 * 执行适配器
 */
public class ExecutorAdapter{

	private static volatile ExecutorAdapter INSTANCE = null;
	
	private static final Object LOCKER = new Object();
	
	/**
	 * 具体的请求执行器
	 */
	private IRequestExecutor executor=null;
	
	
	public static ExecutorAdapter getInstance() throws CsfException{
		// Double-checked locking: the volatile field lets the unlocked first check see a fully
		// built instance.
		if(INSTANCE==null){
			synchronized(LOCKER){
				if(INSTANCE==null){
					ExecutorAdapter t = new ExecutorAdapter();
					// init runs before publication, so no thread sees an adapter without an
					// executor; if init throws, INSTANCE stays null and the next call retries.
					t.init();
					INSTANCE = t;
				}
			}
		}
		return INSTANCE;
	}
	
	/**
	 * 构造器
	 */
	private ExecutorAdapter() {}
	
	
	/**
	 * 初始化
	 * 
	 * @throws CsfException
	 */
	private void init() throws CsfException {
		String executorStr = "com.ai.aif.csf.executor.request.handle.UniformRequestExecutor";
		Class executorClass = null;
		try {
			executorClass = ClassTools.loadClass(executorStr);
		} catch (ClassNotFoundException e) {
			throw new CsfException(CsfError.CLASS_NOT_FOUND, new Object[] { executorStr }, e);
		}
		// A loaded class that does not implement IRequestExecutor is rejected before it is
		// instantiated.
		if (!IRequestExecutor.class.isAssignableFrom(executorClass)) {
			throw new CsfException(CsfError.CLASS_NOT_IMPL_INTERFACE, new Object[] { executorStr, "IRequestExecutor" });
		} else {
			try {
				executor = (IRequestExecutor) executorClass.newInstance();
			} catch (Exception e) {
				throw new CsfException(CsfError.CLASS_INSTANCE_ERROR, new Object[] { executorStr }, e);
			}
		}

	}
	
	/**
	 * 同步执行
	 * 
	 * @param context
	 * @return
	 */
	public Map syncExecute(UniformContext context){
		return executor.syncExecute(context);
	}
	
	/**
	 * 异步执行
	 * 
	 * @param sender
	 * @param context
	 */
	public void asyncExecute(IResponseSender sender, UniformContext context){
		executor.asyncExecute(sender, context);
	}

}
