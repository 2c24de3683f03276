/*
 * Places a module interface in one start phase; EntryApplication visits only interfaces carrying
 * it, grouped by phase in XPhaseType declaration order.
 */
package com.ai.aif.csf.configure.auto.annotation;

import com.ai.aif.csf.configure.auto.constant.XPhaseType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 启动阶段
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XPhase {
	XPhaseType value();
}
