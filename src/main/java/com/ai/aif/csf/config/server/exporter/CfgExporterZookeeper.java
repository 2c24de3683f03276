package com.ai.aif.csf.config.server.exporter;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

@XNs("Csf.Server.Exporter:zookeeper")
@XFile("csf/csf.xml")
public interface CfgExporterZookeeper {
	@XNs(value="uri",defaultVal="zookeeper://127.0.0.1:2181")
	String uri();
	
	/**
	 * Reads key services.clear; it is false unless a value is configured.
	 */
	@XNs(value="services.clear",defaultVal="false")
	boolean clear();
}
