/*
 * Default server session context whose hooks for user info in the request and response maps do
 * nothing, leaving both maps unchanged.
 */
package com.ai.aif.csf.module.context;

import com.ai.aif.csf.api.server.request.session.SessionContext;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.Map;

/**
 * 默认服务端会话上下文实现。
 */
public class CsfSessionContext implements SessionContext {

    @Override
    public void handleUserInfo(Map sysMap, String needRetrunUserInfoStr) throws CsfException{
        // 无须处理
    }

    @Override
    public void handleNeedRetrunUserInfo(Map respMap, String needRetrunUserInfoStr) throws CsfException {
        // 无须处理
    }

}
