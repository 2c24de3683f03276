/*
 * Declares two hooks that process user information in a parameter map for a session id.
 */
package com.ai.aif.csf.api.server.request.session;

import com.ai.aif.csf.common.exception.CsfException;

import java.util.Map;

public interface SessionContext {
	public void handleNeedRetrunUserInfo(Map param, String sessionId) throws CsfException;
	public void handleUserInfo(Map param, String sessionId) throws CsfException;
}
