package com.ai.aif.csf.common.serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ISerializer {

	/**
	 * 序列化
	 * 
	 * @param o
	 * @param out
	 * @throws IOException
	 */
	void serialize(Object o, OutputStream out) throws IOException;
	
	/**
	 * 序列化
	 * 
	 * @param o
	 * @param out
	 * @param closeStream : 是否关闭流
	 * @throws IOException
	 */
	void serialize(Object o, OutputStream out, boolean closeStream) throws IOException;

	/**
	 * 反序列化
	 * 
	 * @param in
	 * @return
	 * @throws IOException
	 */
	Object deserialize(InputStream in) throws IOException;
	
	/**
	 * 反序列化
	 * 
	 * @param in
	 * @param closeStream : 是否关闭流
	 * @return
	 * @throws IOException
	 */
	Object deserialize(InputStream in, boolean closeStream) throws IOException;
	
	/**
	 * 反序列化
	 * 
	 * @param in
	 * @param clazz
	 * @return
	 * @throws IOException
	 */
	<T>T deserialize(InputStream in,Class<T> clazz) throws IOException;
	
	/**
	 * 反序列化
	 * 
	 * @param in
	 * @param clazz
	 * @param closeStream : 是否关闭流
	 * @return
	 * @throws IOException
	 */
	<T>T deserialize(InputStream in,Class<T> clazz, boolean closeStream) throws IOException;

}
