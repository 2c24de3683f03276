/*
 * Keeps one SimpleDateFormat with the pattern yyyyMMdd_HHmmss per thread, because SimpleDateFormat
 * must not be shared between threads; callers use yyyyMMdd_HHmmss.get().
 */
package com.ai.aif.csf.common.utils;

import java.text.SimpleDateFormat;

/**
 * 线程内日期格式缓存
 */
public class DateFormatterHolder {

    public static final ThreadLocal<SimpleDateFormat> yyyyMMdd_HHmmss = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
    };

    private DateFormatterHolder() {
    }
}
