package com.ai.aif.csf.configure.auto.spi;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Classes listed for a type in the class path's META-INF/services/&lt;type name&gt; files, one
 * class name a line.
 */
public class XClassFactories {

	private XClassFactories() {
	}

	/**
	 * A new instance of the first class listed for the type, or null when none is listed.
	 */
	public static Object getXClass(Class<?> type) {
		List<Class<?>> classes = getXClasses(type);
		if (classes.isEmpty()) {
			return null;
		}
		try {
			return classes.get(0).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(
					new CsfException(CsfError.CLASS_INSTANCE_ERROR, new Object[] { classes.get(0).getName() }, e));
		}
	}

	/**
	 * Every class listed for the type, in class-path order.
	 */
	public static List<Class<?>> getXClasses(Class<?> type) {
		List<Class<?>> classes = new ArrayList<Class<?>>();
		String file = "META-INF/services/" + type.getName();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			Enumeration<URL> urls = (loader == null ? XClassFactories.class.getClassLoader() : loader).getResources(file);
			while (urls.hasMoreElements()) {
				InputStream in = urls.nextElement().openStream();
				try {
					for (String line : IOUtils.readLines(in, "utf-8")) {
						if (StringUtils.isNotBlank(line)) {
							classes.add(ClassTools.loadClassWithExceptionInfo(line.trim(), CsfError.CLASS_NOT_FOUND));
						}
					}
				} finally {
					IOUtils.closeQuietly(in);
				}
			}
		} catch (CsfException e) {
			throw new IllegalStateException(e);
		} catch (Exception e) {
			throw new IllegalStateException(new CsfException(CsfError.FILE_PARSE_ERROR, new Object[] { file }, e));
		}
		return classes;
	}
}
