/*
 * Reads the runtime MXBean's name once, when the class loads, and returns that same string on
 * every call.
 */
package com.ai.aif.csf.common.utils;

import java.lang.management.ManagementFactory;

/**
 * 进程名工具类
 */
public class ServerNameUtils {
    private static final String SERVER_NAME = ManagementFactory.getRuntimeMXBean().getName();

    private ServerNameUtils() {
    }

    /**
     * pid@host
     */
    public static String getServerName() {
        return SERVER_NAME;
    }
}
