/*
 * Collects the interface-to-implementation bindings that a subclass makes in configure through
 * bind, and serves instances from them. buildMetas runs configure and returns the live cache, so
 * get finds bindings only after buildMetas has run.
 */
package com.ai.aif.csf.module.binder;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块绑定抽象类。
 */
public abstract class AbstractBinder implements IBinder {
    /**
     * This is an unsynchronized HashMap; binding the same interface twice replaces the earlier
     * meta.
     */
    private final Map<Class<?>, IBinder.BindMeta<?>> cache = new HashMap<>();
    
    /**
     * 配置具体的模块实例绑定。
     * @throws Exception 配置失败。
     */
    public abstract void configure() throws Exception;
    
    @Override
    public Map<Class<?>, IBinder.BindMeta<?>> buildMetas() throws Exception {
        configure();
        return cache;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Class<T> clazz) throws CsfException {
        IBinder.BindMeta<?> binder = cache.get(clazz);
        if (binder == null) {
            throw new CsfException(CsfError.CSF_MODULE_NO_IMPL_ERROR, new Object[] { clazz.getName() });
        }
        return (T)binder.getInstance();
    }   
    
    @SuppressWarnings("unchecked")
    protected <T> BindMeta<T> bind(Class<T> srcClass) {
    	BindMeta<T> binder =  new BindMeta<>(srcClass);
        cache.put(srcClass, binder);
        return binder;
    }
}
