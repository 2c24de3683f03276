package com.ai.aif.csf.common.serializer.binary.kryo;

import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.RedirectClassLoader;

import org.junit.Test;

/**
 * Runs on csf/csf-alt.xml, which lists a class that cannot be loaded.
 */
public class KryoRegisteredClassesTest {

	@Test
	public void aClassThatCannotBeLoadedLeavesTheCustomListEmpty() {
		RedirectClassLoader.install("csf/csf.xml", "csf/csf-alt.xml");
		assertTrue(KryoRegisteredClasses.getInstance().customRegistered().isEmpty());
	}
}
