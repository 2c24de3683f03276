package com.ai.aif.csf.scan.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置扫描参数元
 * 
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface smeta {

	//在类路径下检索资源时有效，默认不用指定，避免类路径外资源被扫描
	String root() default "";
	
	//默认最好指定ant-style的模式，而非仅仅指定*，必须指定
	String[] patterns();
}
