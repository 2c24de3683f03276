/*
 * Writes a small map with the serializer of each SerializeType and reads it back, both with and
 * without closing the streams. Also checks that null and UNKNOWN fall back to the Java serializer,
 * and checks Kryo's list of configured extra classes.
 */
package com.ai.aif.csf.common.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.common.category.Category.SerializeType;
import com.ai.aif.csf.common.serializer.binary.java.JavaSerializer;
import com.ai.aif.csf.common.serializer.binary.kryo.KryoRegisteredClasses;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SerializerFactoryTest {

	/**
	 * A new map on each call keeps every expected value separate from the one that was serialized.
	 */
	private static HashMap<String, Object> sample() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("name", "ada");
		map.put("count", 3);
		map.put("list", new ArrayList<Object>(Arrays.asList("a", "b")));
		return map;
	}

	/**
	 * close only sets a flag, so the test can check whether the serializer closed the stream.
	 */
	private static class Tracked extends ByteArrayOutputStream {
		boolean closed = false;

		@Override
		public void close() throws IOException {
			closed = true;
		}
	}

	private static class TrackedInput extends ByteArrayInputStream {
		boolean closed = false;

		TrackedInput(byte[] bytes) {
			super(bytes);
		}

		@Override
		public void close() throws IOException {
			closed = true;
		}
	}

	@Test
	public void everyTypeWritesAndReadsBackAMap() throws Exception {
		for (SerializeType type : SerializeType.values()) {
			ISerializer serializer = SerializerFactory.getSerializer(type);
			for (boolean closeStream : new boolean[] { false, true }) {
				Tracked out = new Tracked();
				serializer.serialize(sample(), out, closeStream);
				// The flag must equal closeStream exactly, so closing a stream when not asked to
				// also fails.
				assertEquals(type + " closes the output", closeStream, out.closed);
				TrackedInput in = new TrackedInput(out.toByteArray());
				assertEquals(type.name(), sample(), serializer.deserialize(in, closeStream));
				assertEquals(type + " closes the input", closeStream, in.closed);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			serializer.serialize(sample(), out);
			// The deserialize overload that takes a class is checked with HashMap as well.
			assertEquals(type.name(), sample(), serializer.deserialize(new ByteArrayInputStream(out.toByteArray()), HashMap.class));
		}
		// Both null and UNKNOWN fall back to Java serialization.
		assertTrue(SerializerFactory.getSerializer(null) instanceof JavaSerializer);
		assertTrue(SerializerFactory.getSerializer(SerializeType.UNKNOWN) instanceof JavaSerializer);
	}

	@Test
	public void kryoRegistersTheConfiguredClasses() {
		// ArrayList is the only class expected from the configuration.
		assertEquals(Arrays.<Class> asList(ArrayList.class), KryoRegisteredClasses.getInstance().customRegistered());
	}
}
