/*
 * Annotation for types or methods, kept at runtime, describing a service by code, version, name
 * and description. Every member is optional: version defaults to the shared default service
 * version, the others to empty strings.
 */
package com.ai.aif.csf.common.annotation;

import com.ai.aif.csf.common.constants.CsfConstants;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( { ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Service {
	public String serviceCode() default "";
	public String version() default CsfConstants.DefaultValue.SERVICE_VERSION;
	public String serviceName() default "";
	public String description() default "";
}
