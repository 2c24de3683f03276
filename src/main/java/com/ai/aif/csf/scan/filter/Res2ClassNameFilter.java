/*
 * Turns class-file resource paths into dotted class names, one for each input and in the same
 * order; for example com/x/A.class becomes com.x.A.
 */
package com.ai.aif.csf.scan.filter;

import com.ai.aif.csf.scan.IResourceFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 将.class资源路径转换为类名
 * 
 */
public class Res2ClassNameFilter implements IResourceFilter {
	
	@Override
	public List<String> doFilter(List<String> resource) {
		// A null list throws NullPointerException here.
		List<String> classNames = new ArrayList<String>(resource.size());
		for (String file : resource) {
			classNames.add(getClassNameByClassFile(file));
		}
		return classNames;
	}

	public String getClassNameByClassFile(String classFilePath) {
		String className = classFilePath.replace(".class", "");
		return className.replaceAll("/", ".");
	}
}
