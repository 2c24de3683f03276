/*
 * Declares the appframe discovery fetch mode under Csf.Server.Discover:appframe, with no default
 * given.
 */
package com.ai.aif.csf.config.server.discover;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Discover:appframe")
@XFile("csf/csf.xml")
public interface CfgAppframeDiscover {
	@XNs("service.data.fetch.mode")
	String mode();
}
