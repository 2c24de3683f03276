package com.ai.aif.csf.configure.function;

/**
 * An operation on one value.
 */
public interface Operator1<T> {
	void execute(T t) throws Exception;
}
