package com.ai.aif.csf.configure;

import com.ai.aif.csf.common.container.LazyLoadCacheMap;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.FileUtils;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Element;

/**
 * Reads class-path XML configuration files once and keeps them.
 */
public class Configure {

	private static final LazyLoadCacheMap<String, Element> FILES = new LazyLoadCacheMap<String, Element>(
			new LazyLoadCacheMap.IValueLoader<String, Element>() {
				public Element loadByKey(String path) throws CsfException {
					InputStream in = FileUtils.loadFileFromClasspath(path);
					try {
						return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
					} catch (Exception e) {
						throw new CsfException(CsfError.FILE_PARSE_ERROR, new Object[] { path }, e);
					} finally {
						IOUtils.closeQuietly(in);
					}
				}
			});

	private Configure() {
	}

	/**
	 * The root element of the file, read on the first call for that path.
	 */
	public static Element build(String path) throws CsfException {
		return FILES.get(path);
	}
}
