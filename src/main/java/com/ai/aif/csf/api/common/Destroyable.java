/*
 * A single-method contract through which an object tears itself down. Refreshable builds on it.
 */
package com.ai.aif.csf.api.common;

public interface Destroyable {

    /**
     * <code>destroy.</code><br>
     * <i>给类提供自我销毁的方法</i>
     *
     * @throws Exception
     */
    public void destroy() throws Exception;
    
}
