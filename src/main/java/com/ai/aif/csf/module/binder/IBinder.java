/*
 * Declares binders, which build a map from each interface to its binding metadata and hand out
 * instances. BindMeta holds one binding: the interface, the implementation class, the scope, and,
 * for single scope, a prebuilt instance. Calls are expected in the order bind, then to, then
 * optionally single.
 */
package com.ai.aif.csf.module.binder;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.module.Module;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 模块绑定接口。
 *
 * 
 */
public interface IBinder {
	/**
	 * 模块绑定信息类。
	 * 用于建立模块的缓存信息。
	 *
	 */
	static class BindMeta<T>{
		private static final transient Logger LOG = Logger.getLogger(BindMeta.class);
		private Class<T> srcClass;
		private Class<? extends T> disClass;
		private Module.Scope scope;
		private T instance;
		
		/**
		 * 模块绑定信息构造。
		 * @param srcClass 模块接口类对象。
		 */
		public BindMeta(Class<T> srcClass) {
			this.srcClass = srcClass;
			// Defaults to REQUEST, so getInstance creates a fresh instance on each call unless
			// single is called.
			scope = Module.Scope.REQUEST;
		}
		
		/**
		 * 绑定具体模块实现类。
		 * @param disClass 模块实现类对象。
		 * @return 绑定信息对象。
		 */
		public BindMeta<? extends T>  to(Class<? extends T> disClass) {
			this.disClass = disClass;
			if(LOG.isDebugEnabled()) {
				LOG.debug("绑定接口:"+srcClass.getName()+",到实现:"+disClass.getName());
			}
			return this;
		}
		
		/**
		 * 单例模式。
		 * @throws Exception 初始化失败。
		 */
		public void single() throws Exception {
			this.scope = Module.Scope.SINGLE;
			// single must follow to, because it instantiates disClass at once; any constructor
			// exception propagates to the caller.
			this.instance = disClass.newInstance();
			if(LOG.isDebugEnabled()) {
				LOG.debug("模块:"+srcClass.getName()+",使用实现类："+disClass.getName()+",单例模式");
			}
		}
		
		/**
		 * 获取被绑定的模块实现类实例。
		 * @return 模块实现类实例。
		 * @throws CsfException 模块获取失败。
		 */
		public T getInstance() throws CsfException {
			if(this.scope == Module.Scope.SINGLE) {
				return this.instance;
			} else {
				try {
					if(LOG.isDebugEnabled()) {
						LOG.debug("模块:"+srcClass.getName()+",使用实现类："+disClass.getName()+",new模式");
					}
					// Uses the no-arg constructor; a failure is wrapped with the implementation
					// name and the exception's cause.
					return disClass.newInstance();
				} catch (Exception e) {
					throw new CsfException(CsfError.CSF_MODULE_NEW_INS_ERROR, 
							new Object[]{disClass.getName()}, e.getCause());
				}
			}
		}
		
		/**
		 * 获取本次绑定的模块接口的Class对象。
		 * @return 模块接口的Class对象。
		 */
		public Class<T> srcClass(){
			return srcClass;
		}
	}
	
	/**
	 * 构建模块绑定信息缓存。
	 * @return 绑定信息缓存Map。
	 * @throws Exception 构建失败。
	 */
	Map<Class<?>, BindMeta<?>> buildMetas() throws Exception;
	
	/**
	 * 获得指定模块的实现实例。
	 * @param clazz 模块接口Class对象。 
	 * @return 模块实现实例。
	 * @throws CsfException 模块获取失败。
	 */
	public <T> T get(Class<T> clazz) throws CsfException;
}
