/*
 * Declares the Csf.Common.Serialize:kryo settings of csf/csf.xml: a serializer type that defaults
 * to json, and a list of class names to register.
 */
package com.ai.aif.csf.config.common.serialize;

import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.List;

@XNs("Csf.Common.Serialize:kryo")
@XFile("csf/csf.xml")
public interface CfgSerializeKryo {
	/**
	 * 序列化工具的类，默认json
	 * @return
	 */
	@XNs(value="csf.serialize.type",defaultVal="json")
	public String serializeType();
	
	
	/**
	 * 注册类路径
	 * @return
	 */
	@XNs("reigster.classes")
	public List<String> kryoRegisteredClasses();
	
}
