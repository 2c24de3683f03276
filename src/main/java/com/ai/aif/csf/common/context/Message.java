/*
 * Serializable pair of a result code and its message text, with plain getters and setters; both
 * fields start null and are never checked.
 */
package com.ai.aif.csf.common.context;

import java.io.Serializable;

/**
 * One result code and its message.
 */
public class Message implements Serializable {
	private static final long serialVersionUID = 1L;

	private String resultCode;
	private String resultMessage;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
}
