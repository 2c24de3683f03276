/*
 * Tests how XConfig answers configuration interfaces that are bound by @XNs and @XFile. A value is
 * taken from the file, or else from a default, and a JVM system property overrides the file.
 * Nested interfaces, lists and maps are supported, and a missing element or optional file still
 * answers defaults. A missing required file fails, and Configure.build fails on a missing or
 * broken file. The tests share XConfig's cached instances, so any system property a test sets must
 * be cleared before other tests read the same key.
 */
package com.ai.aif.csf.configure.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.config.client.protocol.CfgHttpClient;
import com.ai.aif.csf.config.client.protocol.CfgRestfulClient;
import com.ai.aif.csf.config.common.process.CfgProcInfo;
import com.ai.aif.csf.config.common.serialize.CfgSerializeKryo;
import com.ai.aif.csf.config.common.trace.CfgTrace;
import com.ai.aif.csf.config.common.trace.CfgTraceId;
import com.ai.aif.csf.config.server.control.CfgServerControl;
import com.ai.aif.csf.config.server.registry.CfgRegistry;
import com.ai.aif.csf.config.server.thread.CfgMultiThreadPool;
import com.ai.aif.csf.configure.Configure;
import com.ai.aif.csf.configure.annotation.XFile;
import com.ai.aif.csf.configure.annotation.XNs;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class XConfigTest {

	/**
	 * Binds the Csf.Server.Control namespace to csf/missing.xml, which the failure test expects to
	 * be absent. It exists only to drive that failure.
	 */
	@XNs("Csf.Server.Control")
	@XFile("csf/missing.xml")
	public interface CfgInMissingFile {
		String value();
	}

	@Test
	public void valuesComeFromTheFileElseTheDefault() {
		CfgServerControl control = XConfig.get(CfgServerControl.class);
		assertEquals(30000, control.defaultTimeout());
		assertEquals(10000, control.commitWaitTimeOut());
		assertEquals("db", control.getMetaXmlFetchModel());
		assertNull(control.getServerExceptionHandler());
		assertFalse(control.localInvokeNeedNewThread());
		// XConfig.get caches each interface, and the identity check proves the same instance comes
		// back, not just an equal one.
		assertTrue(control == XConfig.get(CfgServerControl.class));
		// an attribute of the element, and a key whose namespace step has a name
		assertEquals("39001", XConfig.get(CfgProcInfo.class).port());
		assertEquals("SEG_FILE", XConfig.get(CfgProcInfo.class).networkSegmentMark());
	}

	@Test
	public void aJvmPropertyWinsOverTheFile() {
		// The file value t-file is read first as the baseline. The next assertion then shows that
		// a later lookup sees the system property, so values are not frozen at the first read.
		assertEquals("t-file", XConfig.get(CfgProcInfo.class).tenant());
		System.setProperty("tenant", "t-jvm");
		try {
			assertEquals("t-jvm", XConfig.get(CfgProcInfo.class).tenant());
		} finally {
			// Clearing the property in finally keeps it from leaking into other tests, which
			// expect the file value t-file.
			System.clearProperty("tenant");
		}
	}

	@Test
	public void nestedInterfacesListsAndMaps() {
		// commonPool() answers another configuration interface, and its getters are read in turn.
		CfgRestfulClient.CfgClientCommonPool pool = XConfig.get(CfgRestfulClient.class).commonPool();
		assertEquals(3, pool.minIdlePerTarget());
		assertEquals(5, pool.maxIdlePerTarget());
		assertEquals(5, XConfig.get(CfgRestfulClient.class).pool().maxConnections());

		// A repeated element becomes a List<String>, here with the single entry
		// java.util.ArrayList.
		assertEquals(Arrays.asList("java.util.ArrayList"), XConfig.get(CfgSerializeKryo.class).kryoRegisteredClasses());

		// A list of nested interfaces: each element answers its own name and desc.
		List<CfgTraceId> ids = XConfig.get(CfgTrace.class).xTraceIds();
		assertEquals(1, ids.size());
		assertEquals("x-user", ids.get(0).name());
		assertEquals("user of the call", ids.get(0).desc());

		Map<String, CfgMultiThreadPool.CfgThreadPool> pools = XConfig.get(CfgMultiThreadPool.class).threadPools();
		// Comparing the key set as a list asserts iteration order, fast then slow, and not just
		// which keys are present.
		assertEquals(Arrays.asList("fast", "slow"), Arrays.asList(pools.keySet().toArray()));
		assertEquals("2", pools.get("fast").corePoolSize());
		assertEquals("8", pools.get("slow").corePoolSize());
	}

	@Test
	public void missingElementsAndOptionalFilesAnswerDefaults() {
		// An inactive interface still answers from get: hostWeight gives "1" and the nested
		// mapping gives a null name.
		assertFalse(XConfig.isActive(CfgRegistry.class));
		assertEquals("1", XConfig.get(CfgRegistry.class).hostWeight());
		assertNull(XConfig.get(CfgRegistry.class).mapping().name());
		assertFalse(XConfig.isActive(CfgHttpClient.class));
		assertTrue(XConfig.get(CfgHttpClient.class).isKeepAlive());
		// The same check is true for a namespace present in the file, unlike the two above.
		assertTrue(XConfig.isActive(CfgServerControl.class));
	}

	@Test
	public void aMissingRequiredFileFailsNamingIt() {
		try {
			XConfig.get(CfgInMissingFile.class).value();
			fail();
		} catch (IllegalStateException e) {
			// XConfig wraps the CsfException in an IllegalStateException. The test unwraps it to
			// read the code and expects the message to name the file.
			assertEquals("csf1130", ((CsfException) e.getCause()).getExceptionCode());
			assertTrue(e.getMessage().contains("csf/missing.xml"));
		}
	}

	@Test
	public void buildFailsOnAMissingOrBrokenFile() {
		// Each pair holds a file path and the exception code expected for it, and fail(path)
		// reports which file built unexpectedly.
		for (String[] fileAndCode : new String[][] { { "csf/none.xml", "csf1130" }, { "csf/broken.xml", "csf1131" } }) {
			try {
				// Unlike XConfig.get, Configure.build throws the CsfException directly, without
				// wrapping it.
				Configure.build(fileAndCode[0]);
				fail(fileAndCode[0]);
			} catch (CsfException e) {
				assertEquals(fileAndCode[1], e.getExceptionCode());
				assertTrue(e.getExceptionMessage().contains(fileAndCode[0]));
			}
		}
	}
}
