/*
 * Opens a class-path resource through the context class loader, or this class's own loader when
 * the thread has none. It throws FILE_NOT_FOUND_ERROR with the path when the resource is absent;
 * the caller must close the stream.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.io.InputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    private FileUtils() {
    }

    public static InputStream loadFileFromClasspath(String path) throws CsfException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = FileUtils.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(path);
        if (in == null) {
            throw new CsfException(CsfError.FILE_NOT_FOUND_ERROR, new Object[]{path});
        }
        return in;
    }
}
