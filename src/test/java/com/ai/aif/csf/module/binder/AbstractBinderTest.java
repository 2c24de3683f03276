/*
 * Tests AbstractBinder. Binding with single() shares one instance, binding without it builds a new
 * instance on every get, and a class whose constructor throws fails only when fetched, with
 * csf0001. It also checks that Module.BinderType.buildBinder maps Spring and appframe to their
 * binders and any other name, null included, to CSF_BINDER.
 */
package com.ai.aif.csf.module.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.module.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class AbstractBinderTest {

	/**
	 * Its constructor always throws, so fetching Runnable fails while creating the instance.
	 */
	public static class Unbuildable implements Runnable {
		public Unbuildable() {
			throw new IllegalStateException("no");
		}

		public void run() {
		}
	}

	private static class Binder extends AbstractBinder {
		@Override
		public void configure() throws Exception {
			bind(List.class).to(ArrayList.class).single();
			bind(Set.class).to(TreeSet.class);
			bind(Runnable.class).to(Unbuildable.class);
		}
	}

	@Test
	public void bindsInterfacesToImplementations() throws Exception {
		Binder binder = new Binder();
		// buildMetas answers one entry for each bind in configure: three here, and Unbuildable is
		// not built yet.
		Map<Class<?>, IBinder.BindMeta<?>> metas = binder.buildMetas();
		assertEquals(3, metas.size());
		assertTrue(binder.get(List.class) instanceof ArrayList);
		assertSame(binder.get(List.class), binder.get(List.class));
		assertTrue(binder.get(Set.class) instanceof TreeSet);
		// Set has no single(), so each get creates a fresh TreeSet.
		assertNotSame(binder.get(Set.class), binder.get(Set.class));
		try {
			// Binding succeeded above, and construction runs only here, where it fails.
			binder.get(Runnable.class);
			fail();
		} catch (CsfException e) {
			assertEquals("csf0001", e.getExceptionCode());
		}
	}

	@Test
	public void binderTypes() {
		assertEquals(Module.SPRING_BINDER, Module.BinderType.buildBinder("Spring"));
		assertEquals(Module.APPFRAME_BINDER, Module.BinderType.buildBinder("appframe"));
		assertEquals(Module.CSF_BINDER, Module.BinderType.buildBinder(null));
		assertEquals(Module.CSF_BINDER, Module.BinderType.buildBinder("other"));
	}
}
