package com.ai.aif.amber.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the amber configuration-centre client: the centre's files are read from the folder
 * named by the JVM property amber.config.dir on this machine.
 */
public class GetFilesPathValue {
	private static final GetFilesPathValue INSTANCE = new GetFilesPathValue();

	public static GetFilesPathValue getInstance() {
		return INSTANCE;
	}

	public InputStream getInputStreamConfig(String path) throws IOException {
		String dir = System.getProperty("amber.config.dir");
		if (dir == null) {
			throw new FileNotFoundException("amber.config.dir is not set, " + path);
		}
		return new FileInputStream(new File(dir, path));
	}
}
