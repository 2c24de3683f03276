/*
 * Contract for mapping a list of resource paths to another list.
 */
package com.ai.aif.csf.scan;

import java.util.List;

/**
 * 资源过滤器
 */
public interface IResourceFilter {
	
	public abstract List<String> doFilter(List<String> resource);
}
