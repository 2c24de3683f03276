/*
 * Runtime-visible type annotation whose single attribute is a class, readable through
 * getAnnotation.
 */
package com.ai.aif.csf.configure.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The auto-configuration class that builds this module.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XModuleConfig {
	Class<?> value();
}
