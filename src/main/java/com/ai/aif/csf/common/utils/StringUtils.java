package com.ai.aif.csf.common.utils;

/**
 * 字符串工具类
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {
}
