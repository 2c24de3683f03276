/*
 * Keeps one CsfContext and one tenant string per thread in static ThreadLocals, so later code on
 * the same thread reads what an earlier step stored without passing it along.
 */
package com.ai.aif.csf.common.context;

public class CsfSessionManager {

    /**
     * A thread's first get builds a fresh CsfContext, and the tenant likewise starts as an empty
     * string.
     */
    private static ThreadLocal<CsfContext> s_context = new ThreadLocal<CsfContext>() {
        @Override
        public CsfContext initialValue() {
            return new CsfContext();
        }
    };
    private static ThreadLocal<String> s_tenant = new ThreadLocal<String>() {
        @Override
        public String initialValue() {
            return "";
        }
    };

    public static String getTenant() {
        return s_tenant.get();
    }

    public static void setTenant(String tenant) {
        s_tenant.set(tenant);
    }

    public static CsfContext getContext() {
        return s_context.get();
    }

    public static void setContext(CsfContext context) {
        s_context.set(context);
    }
}
