/*
 * Holds the framework version constant and the classpath-relative paths of the framework's XML
 * configuration files, all under the csf directory. The config callback's AmberUpdate annotation
 * refers to CONFIG_FILE.
 */
package com.ai.aif.csf;

public class Version {
		
	public static final Version V_2_2_1 = new Version("2.2.1");
			
	
	public static final String CONFIG_FILE = "csf/csf.xml";
	
	//other - start
	public static final String CONFIG_REMOTE_FILE = "csf/csf.remote.xml";
	public static final String CONFIG_HTTP_FILE = "csf/csf.http.xml";
	public static final String CONFIG_SOCKET_FILE = "csf/csf.socket.xml";
	public static final String CONFIG_RESTFUL_FILE = "csf/csf.restful.xml";
	//other - end
			
	//developService start
	public static final String CONFIG_DEVELOP_FILE = "csf/csf.develop.xml";
	//developService end
	
	//gateway - start
	public static final String CONFIG_GATEWAY_FILE = "csf/csf.gateway.xml";
	//gateway - end
	
	private String id;
	
	/**
	 * The id is only stored: nothing in this class reads it back.
	 */
	public Version(String id){
		this.id = id;
	}
	
}
