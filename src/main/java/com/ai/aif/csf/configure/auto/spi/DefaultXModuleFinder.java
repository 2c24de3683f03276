/*
 * Indexes every class listed in META-INF/services for IXModule under each sub-interface of
 * IXModule it implements, reached through superinterfaces and superclasses. Each interface keeps
 * its implementations in listing order, and an entry's key is its priority as text, so the first
 * one listed gets the highest number. getTypeClass returns that first entry, and findPreEntry
 * steps down one priority at a time. The index is built once, in the constructor.
 */
package com.ai.aif.csf.configure.auto.spi;

import com.ai.aif.csf.configure.auto.module.IXModule;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Modules listed under IXModule, the first listed implementation of an interface having the
 * highest priority.
 */
public class DefaultXModuleFinder implements XModuleFinder {

	/**
	 * The LinkedHashMap keeps module types in the order they are first reached, which is the order
	 * EntryApplication visits them within a phase.
	 */
	private final Map<Class<?>, List<Class<?>>> modules = new LinkedHashMap<Class<?>, List<Class<?>>>();

	public DefaultXModuleFinder() {
		for (Class<?> module : XClassFactories.getXClasses(IXModule.class)) {
			addModule(module, module);
		}
	}

	private void addModule(Class<?> type, Class<?> module) {
		for (Class<?> iface : type.getInterfaces()) {
			// IXModule itself is skipped, so only its sub-interfaces become module types.
			if (iface != IXModule.class && IXModule.class.isAssignableFrom(iface)) {
				List<Class<?>> impls = modules.get(iface);
				if (impls == null) {
					impls = new ArrayList<Class<?>>();
					modules.put(iface, impls);
				}
				// A class reached through several paths, or listed twice, is stored only once.
				if (!impls.contains(module)) {
					impls.add(module);
				}
				addModule(iface, module);
			}
		}
		if (type.getSuperclass() != null) {
			addModule(type.getSuperclass(), module);
		}
	}

	@Override
	public Set<Class<?>> getModuleTypes() {
		return modules.keySet();
	}

	@Override
	public Map.Entry<String, Class<?>> getTypeClass(Class<?> type) {
		return entry(type, 0);
	}

	@Override
	public Map.Entry<String, Class<?>> findPreEntry(Class<?> type, String key) {
		List<Class<?>> impls = modules.get(type);
		// Example with three implementations: key "3" (index 0) gives index 1 with key "2"; key
		// "1" gives index 3 and so null. The key must parse as an integer no greater than the
		// size.
		return impls == null ? null : entry(type, impls.size() - Integer.parseInt(key) + 1);
	}

	/**
	 * The implementation at index i has priority size - i.
	 */
	private Map.Entry<String, Class<?>> entry(Class<?> type, int index) {
		List<Class<?>> impls = modules.get(type);
		if (impls == null || index >= impls.size()) {
			return null;
		}
		return new AbstractMap.SimpleImmutableEntry<String, Class<?>>(String.valueOf(impls.size() - index), impls.get(index));
	}
}
