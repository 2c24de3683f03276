/*
 * Runtime marker naming a config interface's class-path file; with must false, XConfig treats a
 * missing file as inactive instead of failing.
 */
package com.ai.aif.csf.configure.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The class-path file a config interface reads.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XFile {
	String value();

	boolean must() default true;
}
