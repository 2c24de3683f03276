package com.ai.aif.csf.config.server.exporter;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

/**
 * The namespace is Csf.Common.Exporter, unlike the zookeeper exporter's Csf.Server.Exporter.
 */
@XNs("Csf.Common.Exporter:multicast")
@XFile("csf/csf.xml")
public interface CfgExporterMultiCast {
	@XNs(value="uri",defaultVal="multicast://224.0.0.5:8888")
	String uri();
}
