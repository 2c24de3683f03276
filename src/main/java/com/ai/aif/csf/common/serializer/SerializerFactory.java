/*
 * Maps a serialization type to a serializer, building a new instance on every call, so callers
 * share no serializer object through this factory.
 */
package com.ai.aif.csf.common.serializer;

import com.ai.aif.csf.common.category.Category;
import com.ai.aif.csf.common.serializer.binary.fst.FstSerializer;
import com.ai.aif.csf.common.serializer.binary.java.JavaSerializer;
import com.ai.aif.csf.common.serializer.binary.kryo.KryoSerializer;
import com.ai.aif.csf.common.serializer.json.FastJsonSerializer;
import com.ai.aif.csf.common.serializer.xml.XmlSerializer;

public class SerializerFactory {

	private SerializerFactory(){}
	
	/**
	 * 获取序列化器
	 * 
	 * @param type 序列化类型
	 * @return
	 */
	public static ISerializer getSerializer(Category.SerializeType type){
		// A null type falls back to Java binary serialization, as does any type not listed below.
		if(type==null){
			return new JavaSerializer();
		}
		
		// For example, BINARY_KRYO returns a KryoSerializer and JSON returns a FastJsonSerializer.
		switch(type){
		case XML:
			return new XmlSerializer();
		case JSON:
			return new FastJsonSerializer();
		case BINARY_JAVA:
			return new JavaSerializer();
		case BINARY_KRYO:
			return new KryoSerializer();
		case BINARY_FST:
			return new FstSerializer();
		default:
			return new JavaSerializer();
		}
	}
	
}
