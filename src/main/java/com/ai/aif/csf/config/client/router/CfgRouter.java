/*
 * Binds namespace Csf.Client.Router of csf/csf.xml to ISetting, adding no settings of its own.
 */
package com.ai.aif.csf.config.client.router;

import com.ai.aif.csf.configure.ISetting;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Client.Router")
@XFile("csf/csf.xml")
public interface CfgRouter extends ISetting {

}
