package com.ai.aif.csf.configure;

/**
 * A named setting.
 */
public interface ISetting {
	String name();
}
