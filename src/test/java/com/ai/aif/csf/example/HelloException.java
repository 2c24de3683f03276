package com.ai.aif.csf.example;

/**
 * A business exception listed in csf.no.wrapper.exceptions of the test configuration.
 */
public class HelloException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public HelloException(String message) {
		super(message);
	}
}
