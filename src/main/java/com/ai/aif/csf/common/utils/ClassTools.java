/*
 * Loads classes by name through the current thread's context class loader, initializing them, and
 * turns a missing class into a CsfException that carries the given error and the class name.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

/**
 * 类加载工具类
 */
public class ClassTools {

    private ClassTools() {
    }

    /**
     * Loads through the thread's context class loader, else Class.forName.
     */
    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // With no context loader, Class.forName(name) uses the loader of ClassTools itself.
        return loader == null ? Class.forName(className) : Class.forName(className, true, loader);
    }

    public static Class<?> loadClassWithExceptionInfo(String className, CsfError error) throws CsfException {
        try {
            return loadClass(className);
        } catch (ClassNotFoundException e) {
            throw new CsfException(error, new Object[]{className}, e);
        }
    }
}
