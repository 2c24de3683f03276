/*
 * Resolves the implementation for a module interface, first from the shared application context
 * and otherwise through the module finder. For the entry the finder returns, an implementation
 * class annotated with XModuleConfig is set up by running its config class; if that registers
 * nothing, the finder's previous entry is tried, and so on. A class without the annotation is
 * built with its no-arg constructor and registered in the bean factory. Any loading failure is
 * logged at debug level and surfaces from get as a CsfException.
 */
package com.ai.aif.csf.module;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.configure.annotation.XModuleConfig;
import com.ai.aif.csf.configure.auto.annotation.XBootApplication;
import com.ai.aif.csf.configure.auto.spi.XClassFactories;
import com.ai.aif.csf.configure.auto.spi.XModuleFinder;
import com.ai.aif.csf.configure.boot.EntryApplication;
import com.ai.aif.csf.configure.context.XAppContext;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模块管理类。
 * 
 *
 */
@XBootApplication
public class ModuleManager{
	private static final transient Logger LOG = LoggerFactory.getLogger(ModuleManager.class);
	
	/**
	 * Resolved once when the class loads and shared by every lookup.
	 */
	@SuppressWarnings("unchecked")
	private static XModuleFinder X_MODULE = (XModuleFinder) XClassFactories.getXClass(XModuleFinder.class);
	
	/**
	 * 获取指定模块实例。
	 * @param clazz 模块接口Class对象。
	 * @return 指定模块实例。
	 * @throws CsfException 模块获取失败。
	 */
	public static <T> T get(Class<T> clazz) throws CsfException {
	    //获取模块的注解上配置了优先级及配置类，并按照顺序配置，保证该模块被成功配置
	    T module = EntryApplication.appContext.get(clazz);
	    // Fast path: a module that is already registered skips the finder and the lock.
	    if(module==null){
	        module = loadModule(clazz);
	    }
	
	    // Null here means there was no context bean, and loading either found no entry or failed.
	    if(module==null) {
	        throw new CsfException(CsfError.CSF_MODULE_NO_IMPL_ERROR, new Object[]{clazz.getName()});
	    } else {
	        return module;
	    }
	}
	
	/**
	 * Catches every exception and returns null, so get reports a single uniform error.
	 */
	private static <T> T loadModule(Class<T> clazz){
	    T module = null;
	        try{
	            Map.Entry<String, Class<?>> xClassEntry = X_MODULE.getTypeClass(clazz);
	            if (xClassEntry != null) {            	
	                XAppContext appContext = EntryApplication.appContext;
	                // Locks on the interface Class and re-reads the context, so concurrent first
	                // calls for one interface configure it only once.
	                synchronized (clazz) {	                
		                module = appContext.get(clazz);
		                if (module == null) {
		                	module = findEntryToConfig(xClassEntry, clazz);
		                }
	                }
	            }
	    }catch (Exception ex) 
	    {  
	        // The cause is logged only at debug level; at other levels the CsfException from get
	        // is the only sign of failure.
	        if(LOG.isDebugEnabled()) {
	            LOG.debug("获取模块{}失败，原因:", clazz.getName(), ex);
	        }
	    }
	    return module;                
	}
	
	private static <T> T findEntryToConfig(final Map.Entry<String, Class<?>> xClassEntry, Class<T> clazz) throws Exception {
		// Ends the fallback recursion when findPreEntry has no earlier entry left, yielding null.
		if (xClassEntry == null) {
			return null;
		}
		XAppContext appContext = EntryApplication.appContext;
    	T module = null;
			
        Class<?> xClass = xClassEntry.getValue();
        
        //进行模块实例化，有模块配置类时通过配置类自动配置
        XModuleConfig xModuleConfig = xClass.getAnnotation(XModuleConfig.class);
        if (xModuleConfig != null) {
        	// The config class registers the module; its result is then read back from the context
        	// rather than returned directly.
        	appContext.autoConfigSingle(xModuleConfig.value());
        	module = appContext.get(clazz);
        	if (module == null) {//配置失败，进行上一个优先级的处理
        		if(LOG.isDebugEnabled()) {
                    LOG.debug("优先级:{},对应配置[{}]没有被激活,继续激活优先级低的模块！", xClassEntry.getKey(), xModuleConfig.value().getName());
                }
        		
         		// Each recursive step asks for the entry before the current key, and stops at a
         		// null entry or a successful configuration.
         		Map.Entry<String, Class<?>> entry = X_MODULE.findPreEntry(clazz, xClassEntry.getKey());
           		module = findEntryToConfig(entry, clazz);      		     		
        	} else {
	        	if(LOG.isDebugEnabled()) {
	        		LOG.debug("成功自动配置模块实现:{},接口:{}", xClass.getName(), clazz.getName());
	        	}
        	}
        } else { //没有配置类时使用无参构造函数创建并注册
        	if(LOG.isDebugEnabled()) {
        		LOG.debug("没有发现模块{}自动配置类，将使用无参构造函数手动创建模块,接口{}", xClass.getName(), clazz.getName());
        	}     	
        	
        	// Needs an accessible no-arg constructor, and the cast to T is unchecked at runtime.
        	module = (T) xClass.newInstance();
        	// Registering under the interface lets the next get take the fast path.
        	appContext.beanFactory().registry(clazz, module);
        	if(LOG.isDebugEnabled()) {
                LOG.debug("成功手动创建模块实现:{},接口:{}", xClass.getName(), clazz.getName()); 
            }
        }
        
        return module;
	}
}
