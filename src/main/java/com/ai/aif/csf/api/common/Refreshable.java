/*
 * Adds data-source reloading to Destroyable, so implementors support both refresh and destroy.
 */
package com.ai.aif.csf.api.common;

public interface Refreshable extends Destroyable {

	/**
	 * <code>refresh.</code><br>
	 * <i>为类提供刷新数据源的方法</i>
	 * 
	 * @throws Exception
	 */
	public void refresh() throws Exception;

}
