/*
 * Lists the entry names of a jar archive reached through a jar: URL and keeps the names its
 * ScanFilter accepts. The archive is opened lazily through JarURLConnection and kept in a field,
 * so later scans on the same instance reuse it. An IOException is logged and the names gathered so
 * far are returned.
 */
package com.ai.aif.csf.scan.impl;

import com.ai.aif.csf.scan.ResourceScanner;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

/**
 * Jar资源扫描 
 * 
 */
public class JarScanner implements ResourceScanner {

	private static final transient Logger LOG = Logger.getLogger(JarScanner.class);
	private URL url;
	private JarFile jarFile;
	
	public ScanFilter scanFilter;
	
	public JarScanner(URL url) {
		this.url = url;
		this.scanFilter=new ScanFilter(null);
	}

	public JarScanner(URL url,String[] patterns){
		this.url = url;
		this.scanFilter=new ScanFilter(patterns);		
	}
	
	@Override
	public List<String> scan() {
		List<String> fileList = new ArrayList<String>();
		Enumeration<JarEntry> jarEntries = null;
		try {
			jarEntries = jarFile().entries();
			while (jarEntries.hasMoreElements()) {
				JarEntry jarEntry = jarEntries.nextElement();
				String jarEntryName = jarEntry.getName();
				// Directory entries such as com/x/ are tested too, so null patterns return them
				// along with the files.
				if(scanFilter.doFilter(jarEntryName)){
					fileList.add(jarEntryName);
					LOG.trace("scaned file:"+jarEntryName);
				}
			}
		} catch (IOException e) {
			LOG.error("jar包："+url.getPath()+"不存在",e);
		}
		return fileList;
	}
	
	private JarFile jarFile() throws IOException {
		if (jarFile == null) {
			JarURLConnection jarURLConnection = (JarURLConnection) url.openConnection();
			jarFile = jarURLConnection.getJarFile();
		}
		return jarFile;
	}
}
