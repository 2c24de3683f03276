/*
 * Registers a listener, through the AmberUpdate annotation, for updates to the main csf.xml
 * configuration, which is marked as required. Each update's new content arrives at reload as an
 * InputStream.
 */
package com.ai.aif.csf.amber.callback.config;

import com.ai.aif.amber.anno.AmberUpdate;
import com.ai.aif.amber.core.intf.IAmbUpListener;
import com.ai.aif.csf.Version;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The callback when there's change with csfxmlconfig
 */
@AmberUpdate(value = Version.CONFIG_FILE, required = true)
public class CsfConfigDynamicCallback implements IAmbUpListener {
	
	@SuppressWarnings("unused")
	private static final transient Log LOGGER = LogFactory.getLog(CsfConfigDynamicCallback.class);
	
	@Override
	public void reload(InputStream input) {
	}
}
