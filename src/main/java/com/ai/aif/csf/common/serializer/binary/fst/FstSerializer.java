/*
 * Writes and reads objects in FST binary form using the calling thread's configuration from
 * FstHolder. The overloads without closeStream pass false, and the caller's stream is closed only
 * when closeStream is true.
 */
package com.ai.aif.csf.common.serializer.binary.fst;

import com.ai.aif.csf.common.serializer.ISerializer;

import de.ruedigermoeller.serialization.FSTObjectInput;
import de.ruedigermoeller.serialization.FSTObjectOutput;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.CloseShieldInputStream;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * FST序列化器
 */
public class FstSerializer implements ISerializer {
	private static final transient Log LOGGER = LogFactory.getLog(FstSerializer.class);

	@Override
	public void serialize(Object o, OutputStream out) throws IOException {
		serialize(o, out, false);
	}
	
	@Override
	public void serialize(Object o, OutputStream out,boolean closeStream) throws IOException {
		try {
			FSTObjectOutput streamOut = FstHolder.fst().getObjectOutput(out);
			streamOut.writeObject(o);
			// Flush pushes the bytes buffered by the FST output into out; without it, data could
			// stay unwritten.
			streamOut.flush();
		} finally{
			if(closeStream){
				IOUtils.closeQuietly(out);
			}
		}
	}

	@Override
	public Object deserialize(InputStream in) throws IOException {
		return deserialize(in, false);
	}
	
	@Override
	public Object deserialize(InputStream in,boolean closeStream) throws IOException {
		Object result = null;
		
		try {
			// Unless closing is asked for, the input is shielded so that a close on the wrapper
			// does not reach the caller's stream.
			FSTObjectInput streamIn = FstHolder.fst().getObjectInput(closeStream ? in : CloseShieldInputStream.wrap(in));
			result = streamIn.readObject();
		} catch (ClassNotFoundException e) {
			LOGGER.error("反序列化失败", e);
			throw new IOException(e);
		} finally{
			if(closeStream){
				IOUtils.closeQuietly(in);
			}
		}
		
		return result;
	}
	
	@Override
	public <T>T deserialize(InputStream in,Class<T> clazz) throws IOException {
		return deserialize(in, clazz, false);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T>T deserialize(InputStream in,Class<T> clazz,boolean closeStream) throws IOException {
		T result = null;
		
		try {
			FSTObjectInput streamIn = FstHolder.fst().getObjectInput(closeStream ? in : CloseShieldInputStream.wrap(in));
			result = clazz.cast(streamIn.readObject());
		} catch (Exception e) {
			LOGGER.error("反序列化失败", e);
			throw new IOException(e);
		} finally{
			if(closeStream){
				IOUtils.closeQuietly(in);
			}
		}
		
		return result;
	}

}
