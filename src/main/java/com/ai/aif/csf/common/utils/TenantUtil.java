/*
 * Supplies the tenant id for the current call. It uses the tenant held by CsfSessionManager when
 * that is not blank, and otherwise the tenant configured for this process in CfgProcInfo.
 */
package com.ai.aif.csf.common.utils;

import com.ai.aif.csf.common.context.CsfSessionManager;
import com.ai.aif.csf.config.common.process.CfgProcInfo;
import com.ai.aif.csf.configure.factory.XConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 租户获取工具类
 */
public class TenantUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(TenantUtil.class);

    /**
     * 获取环境默认分配的租户号
     */
    public static String getEnvTenant(){
        return XConfig.get(CfgProcInfo.class).tenant();
    }

    public static String getTenant(){
        // A session tenant that is only whitespace counts as absent, so the configured tenant is
        // used instead.
        if(org.apache.commons.lang.StringUtils.isNotBlank(CsfSessionManager.getTenant())){
            // Written at error level on every call that finds a session tenant.
            LOGGER.error("暂时不通过租户目录做租户校验！租户信息不在csf维护，后期考虑。。。。");
            return CsfSessionManager.getTenant();
        }else{
            return getEnvTenant();
        }
    }


}
