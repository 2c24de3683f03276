/*
 * Runtime-visible text on a type; EntryApplication logs it when it reports whether a module was
 * configured.
 */
package com.ai.aif.csf.configure.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块描述
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XDescription {
	String value();
}
