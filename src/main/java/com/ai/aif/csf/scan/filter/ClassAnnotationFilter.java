/*
 * Implements the resource filter contract; doFilter returns null for any input.
 */
package com.ai.aif.csf.scan.filter;

import com.ai.aif.csf.scan.IResourceFilter;

import java.util.List;

/**
 * .class文件中注解类扫描
 * 
 */
public class ClassAnnotationFilter implements IResourceFilter {
	@Override
	public List<String> doFilter(List<String> resource) {
		return null;
	}

}
