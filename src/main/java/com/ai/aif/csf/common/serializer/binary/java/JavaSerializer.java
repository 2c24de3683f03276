/*
 * Writes and reads objects with standard Java serialization, wrapping the stream in a new buffered
 * object stream on each call. The overloads without closeStream keep the caller's stream open.
 */
package com.ai.aif.csf.common.serializer.binary.java;

import com.ai.aif.csf.common.serializer.ISerializer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Java二进制序列化器
 */
public class JavaSerializer implements ISerializer {
	private static final transient Log LOGGER = LogFactory.getLog(JavaSerializer.class);

	@Override
	public void serialize(Object o, OutputStream out) throws IOException {
		serialize(o, out, false);
	}
	
	@Override
	public void serialize(Object o, OutputStream out,boolean closeStream) throws IOException {
		
		ObjectOutputStream oo = null;
		try {
			oo = new ObjectOutputStream(new BufferedOutputStream(out));
			oo.writeObject(o);
			// Flushing the object stream also flushes the buffer into out; without it, bytes could
			// remain buffered.
			oo.flush();
		} finally {
			if(closeStream){
				// Closing the object stream closes out as well.
				IOUtils.closeQuietly(oo);
			}
		}
	}

	@Override
	public Object deserialize(InputStream in) throws IOException {
		return deserialize(in, false);
	}

	@Override
	public Object deserialize(InputStream in,boolean closeStream) throws IOException {
		ObjectInputStream oin = null;
		Object rtn = null;
		try {
			// The buffered wrapper may read past the end of the object from in, so bytes that
			// follow the object in the stream can be consumed.
			oin = new ObjectInputStream(new BufferedInputStream(in));
			rtn = oin.readObject();
		} catch (ClassNotFoundException e) {
			LOGGER.error("反序列化失败", e);
			throw new IOException(e);
		} finally {
			if(closeStream){
				IOUtils.closeQuietly(oin);
			}
		}
		return rtn;
	}
	
	@Override
	public <T>T deserialize(InputStream in,Class<T> clazz) throws IOException {
		return deserialize(in, clazz, false);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T>T deserialize(InputStream in,Class<T> clazz,boolean closeStream) throws IOException {
		ObjectInputStream oin = null;
		T rtn = null;
		try {
			oin = new ObjectInputStream(new BufferedInputStream(in));
			// The cast is unchecked: clazz is not compared with the object read, so a type
			// mismatch shows up only where the caller uses the result.
			rtn = (T)oin.readObject();
		} catch (ClassNotFoundException e) {
			LOGGER.error("反序列化失败", e);
			throw new IOException(e);
		} finally {
			if(closeStream){
				IOUtils.closeQuietly(oin);
			}
		}
		return rtn;
	}

}
