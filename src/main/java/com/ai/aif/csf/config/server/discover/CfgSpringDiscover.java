/*
 * Declares the Spring discovery fetch mode under Csf.Server.Discover:spring; like the appframe
 * variant, it sets no default.
 */
package com.ai.aif.csf.config.server.discover;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Discover:spring")
@XFile("csf/csf.xml")
public interface CfgSpringDiscover extends ISetting {
	@XNs("service.data.fetch.mode")
	String mode();
}
