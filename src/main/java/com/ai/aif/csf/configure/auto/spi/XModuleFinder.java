package com.ai.aif.csf.configure.auto.spi;

import java.util.Map;
import java.util.Set;

/**
 * Finds the implementations of module interfaces, each keyed by its priority as text.
 */
public interface XModuleFinder {

	/**
	 * The module interfaces that listed modules implement.
	 */
	Set<Class<?>> getModuleTypes();

	/**
	 * The highest-priority implementation, or null.
	 */
	Map.Entry<String, Class<?>> getTypeClass(Class<?> type);

	/**
	 * The implementation next below the given priority, or null.
	 */
	Map.Entry<String, Class<?>> findPreEntry(Class<?> type, String key);
}
