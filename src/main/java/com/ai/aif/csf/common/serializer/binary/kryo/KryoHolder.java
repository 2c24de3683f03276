/*
 * Gives each thread its own Kryo instance, built on that thread's first kryo() call, with the
 * system and then the custom class lists from KryoRegisteredClasses registered in that order.
 */
package com.ai.aif.csf.common.serializer.binary.kryo;

import com.esotericsoftware.kryo.Kryo;

/**
 * KRYO线程变量缓存holder
 */
public class KryoHolder {

	private static ThreadLocal<Kryo> kryo = new ThreadLocal<Kryo>() {
		@Override
		public Kryo initialValue() {
			Kryo perKryo = new Kryo();
			// Classes missing from both lists can still be serialized.
			perKryo.setRegistrationRequired(false);
			KryoRegisteredClasses registered = KryoRegisteredClasses.getInstance();
			for (Class clazz : registered.systemRegistered()) {
				perKryo.register(clazz);
			}
			for (Class clazz : registered.customRegistered()) {
				perKryo.register(clazz);
			}
			return perKryo;
		}
	};

	public static Kryo kryo() {
		return kryo.get();
	}
}
