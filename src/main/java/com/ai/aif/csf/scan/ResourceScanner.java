/*
 * Defines a scanner that returns matching resource paths, plus helpers that its implementations
 * share. ScanHelper resolves a root path through the context class loader, picks DirectoryScanner
 * for file URLs and JarScanner for jar URLs, and merges their results. For a directory it also
 * scans each .jar file inside it with the same patterns. ScanFilter decides which paths pass by
 * SelectorUtils.match, and scanClass turns the gathered paths into class names.
 */
package com.ai.aif.csf.scan;

import com.ai.aif.csf.scan.annotation.smeta;
import com.ai.aif.csf.scan.filter.Res2ClassNameFilter;
import com.ai.aif.csf.scan.impl.DirectoryScanner;
import com.ai.aif.csf.scan.impl.JarScanner;
import com.ai.aif.csf.scan.util.SelectorUtils;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.Logger;

public interface ResourceScanner {
	
	public abstract List<String> scan();

	public static class ScanFilter {
		private String[] patterns;

		public ScanFilter(String[] patterns) {
			this.patterns = patterns;
		}

		/**
		 * Null patterns accept every path; otherwise a path passes once any pattern matches, and
		 * an empty array rejects all paths.
		 */
		public boolean doFilter(String fileName) {
			if (patterns != null) {
				boolean ret = false;
				for (int i = 0; !ret && i < patterns.length; i++) {
					ret = SelectorUtils.match(patterns[i], fileName);
				}
				return ret;
			}
			return true;
		}
	}

	public static enum ScanType {
		FILE, JAR, UNKNOWN;

		/**
		 * Matches the URL protocol exactly, so any other protocol, or a different case, yields
		 * UNKNOWN and is skipped by scanResource.
		 */
		public static ScanType type(String type) {
			if ("file".equals(type)) {
				return FILE;
			}
			if ("jar".equals(type)) {
				return JAR;
			}
			return UNKNOWN;
		}
	}

	public static class ScanHelper {
		private static final transient Logger LOG = Logger.getLogger(ScanHelper.class);

		public static <C> List<String> scanResource(Class<C> interfaces) throws IOException {
			List<String> result = null;
			// A class without smeta gives an empty list rather than null.
			if (interfaces.isAnnotationPresent(smeta.class)) {
				smeta meta = interfaces.getAnnotation(smeta.class);
				result = ScanHelper.scanResource(meta.root(), meta.patterns());
			}
			return result == null ? new ArrayList<String>(0) : result;
		}

		public static List<String> scanResource(String[] patterns) throws IOException {
			return scanResource("", patterns);
		}

		public static List<String> scanResource(String rootPath, String[] patterns) throws IOException {
			List<String> files = new ArrayList<String>();
			// A null root yields an empty list without touching the class loader.
			if (rootPath == null)
				return files;
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (Enumeration<URL> urls = loader.getResources(rootPath); urls.hasMoreElements();) {
				ResourceScanner scanner = null;
				URL url = urls.nextElement();
				String protocol = url.getProtocol();
				if (LOG.isTraceEnabled()) {
					LOG.trace("scan resource:" + url.getPath()+" use patterns:"+patterns[0]);
				}
				if (ScanType.FILE.equals(ScanType.type(protocol))) {
					scanner = new DirectoryScanner(url, patterns, rootPath);
					DirectoryScanner scannerJar = new DirectoryScanner(url, new String[] { "*.jar" }, rootPath);
					List<String> jarList = scannerJar.scan();
					if (jarList != null && jarList.size() > 0) {
						for (String jarUrl : jarList) {
							// The jar URL is joined as text, with no separator added between the
							// directory URL and the relative jar path, and it ends in !/ to name
							// the archive root.
							URL tmpUrl = new URL("jar:" + url.toString() + jarUrl + "!/");
							ResourceScanner jarScanner = new JarScanner(tmpUrl, patterns);
							files.addAll(jarScanner.scan());
						}
					}
				} else if (ScanType.JAR.equals(ScanType.type(protocol))) {
					scanner = new JarScanner(url, patterns);
				}
				if (scanner != null)
					files.addAll(scanner.scan());
			}
			return files;
		}

		public static <C> List<String> scanClass(Class<C> interfaces) throws IOException {
			List<String> result = null;
			if (interfaces.isAnnotationPresent(smeta.class)) {
				smeta meta = interfaces.getAnnotation(smeta.class);
				IResourceFilter filter = new Res2ClassNameFilter();
				// Every scanned path is mapped to a class name, so matching paths that are not
				// class files still come back, with slashes turned to dots.
				result = filter.doFilter(ScanHelper.scanResource(meta.root(), meta.patterns()));
			}
			return result == null ? new ArrayList<String>(0) : result;
		}

		public static <C> List<String> scanClass(String root, String[] patterns) throws IOException {
			IResourceFilter filter = new Res2ClassNameFilter();
			List<String> result = filter.doFilter(ScanHelper.scanResource(root, patterns));
			return result == null ? new ArrayList<String>(0) : result;
		}
	}

}
