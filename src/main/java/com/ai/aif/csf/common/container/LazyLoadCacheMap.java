package com.ai.aif.csf.common.container;

import com.ai.aif.csf.common.exception.CsfException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the value of a key once, on its first get; a null value is not kept.
 */
public class LazyLoadCacheMap<K, V> {

	public interface IValueLoader<K, V> {
		V loadByKey(K key) throws CsfException;
	}

	private final Map<K, V> cache = new ConcurrentHashMap<K, V>();
	private final IValueLoader<K, V> loader;

	public LazyLoadCacheMap(IValueLoader<K, V> loader) {
		this.loader = loader;
	}

	public V get(K key) throws CsfException {
		V value = cache.get(key);
		if (value == null) {
			synchronized (this) {
				value = cache.get(key);
				if (value == null) {
					value = loader.loadByKey(key);
					if (value != null) {
						cache.put(key, value);
					}
				}
			}
		}
		return value;
	}
}
