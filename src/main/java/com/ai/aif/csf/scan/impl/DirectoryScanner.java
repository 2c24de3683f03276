/*
 * Walks a file-system directory recursively and returns the relative paths of the files that pass
 * its ScanFilter. Each path is prefixed with the root path given at construction; for example,
 * root com and file a/B.class under the URL's directory give com/a/B.class. With a blank or null
 * root, paths start at the directory's children.
 */
package com.ai.aif.csf.scan.impl;

import com.ai.aif.csf.scan.ResourceScanner;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * 文件资源扫描 
 * 
 */
public class DirectoryScanner implements ResourceScanner{

	private static final transient Logger LOG = Logger.getLogger(DirectoryScanner.class);
	
	//一般是目录路径
	private URL url;
	
	private String pkgName;
	
	private final ScanFilter scanFilter;
	
	public DirectoryScanner(URL url){
		this.url = url;
		this.scanFilter=new ScanFilter(null);
	}
	
	public DirectoryScanner(URL url,String[] patterns,String rootPath){
		this.url = url;
		this.scanFilter=new ScanFilter(patterns);
		this.pkgName=rootPath;
	}

	@Override
	public List<String> scan() {
		List<String> fileList = new ArrayList<String>();
		// The URL is turned into a file system path, with its percent escapes decoded.
		treeScan(fileList, FileUtils.toFile(url).getPath(),pkgName);
		return fileList;
	}

	private void treeScan(List<String> files, String dirPath, String pkgName) {
		File[] children = new File(dirPath).listFiles();
		// listFiles gives null when the path is not a directory or cannot be read, which ends that
		// branch quietly.
		if (children == null)
			return;
		for (File file : children) {
			String path=pkgName + "/" + file.getName();
			if(pkgName==null||"".equals(pkgName.trim())){
				path = file.getName();
			}
			// The filter applies only to files and directories are always descended, so the
			// patterns are matched against full relative paths.
			if (file.isFile()) {
				if(scanFilter.doFilter(path)){
					LOG.trace("scanned file:"+file.getAbsolutePath());
					files.add(path);
				}
				continue;
			}
			if (file.isDirectory()) {
				treeScan(files, file.getPath(), path);
				continue;
			}
		}
	}
}
