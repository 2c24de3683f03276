/*
 * Builds and runs a service call through the local protocol. buildMock fixes the service code and
 * business parameters, and sysMap and version can be chained to replace their defaults.
 * localService packs everything into a UniformContext and executes it synchronously through the
 * ExecutorAdapter singleton.
 */
package com.ai.aif.csf.mock;

import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.constants.CsfConstants;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.request.executor.adapter.ExecutorAdapter;

import java.util.HashMap;
import java.util.Map;

public class CsfMock {

    public static CsfMock buildMock(String serviceCode, Map busiMap) {
        return new CsfMock(serviceCode, busiMap);
    }

    public CsfMock sysMap(Map sysMap) {
        this.sysMap = sysMap;
        return this;
    }

    public CsfMock version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Private, so instances come only from buildMock; the business map is kept by reference, not
     * copied.
     */
    private CsfMock(String serviceCode, Map busiMap) {
        this.serviceCode = serviceCode;
        this.busiMap = busiMap;
    }

    /**
     * Builds a fresh context on each call, so a sysMap or version change made between calls
     * applies to the next call.
     */
    public Map localService() throws CsfException {
        UniformContext context = new UniformContext();
        context.setServiceCode(serviceCode);
        context.setVersion(version);
        context.setSystemParams(sysMap);
        context.setBusinessParams(busiMap);
        context.setCalleeProtocol(Category.ProtocolType.LOCAL);
        return ExecutorAdapter.getInstance().syncExecute(context);
    }

    private Map busiMap;
    /**
     * Field initializers run before the constructor body, so sysMap starts empty and version
     * starts at the default service version.
     */
    private Map sysMap = new HashMap();
    private String serviceCode;
    private String version = CsfConstants.DefaultValue.SERVICE_VERSION;

}
