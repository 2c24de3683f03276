package com.ai.aif.csf.configure.utils;

/**
 * 字符串工具类
 */
public class Strings extends org.apache.commons.lang.StringUtils {
}
