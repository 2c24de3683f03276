/*
 * Checks how CsfException fills {} placeholders and caps message length, and how it converts to
 * and from a map. Also checks how ExceptionResponse and ExceptionUtils map exceptions to csf
 * result codes and unwrap wrapped exceptions.
 */
package com.ai.aif.csf.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.netflix.hystrix.exception.HystrixBadRequestException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class CsfExceptionTest {

	@Test
	public void placeholdersTakeTheParametersInOrder() {
		// With null parameters the template is returned unchanged.
		assertEquals("a {} b", new CsfException("c", "a {} b", (Object[]) null).getExceptionMessage());
		// Placeholders left over when the parameters run out stay as a literal {}.
		assertEquals("1 and {}", new CsfException("c", "{} and {}", new Object[] { 1 }).getExceptionMessage());
		// "{ }" with a space is filled too. A Class shows as its name, null shows as empty text,
		// and the extra "x" is dropped.
		assertEquals("java.lang.String and ", new CsfException("c", "{ } and {}", new Object[] { String.class, null, "x" })
				.getExceptionMessage());
		// Parameters are inserted literally, so "$1" and a backslash are not read as regex
		// replacement syntax.
		assertEquals("$1 \\", new CsfException("c", "{} {}", new Object[] { "$1", "\\" }).getExceptionMessage());
		// A 300-character parameter gives a message cut to 256 characters.
		assertEquals(256, new CsfException("c", "{}", new Object[] { StringUtils.repeat("x", 300) }).getExceptionMessage().length());
	}

	@Test
	public void toMapAndBuildRoundTrip() {
		CsfException e = new CsfException(CsfError.REFLECT_INVOKE_EXCEPTION, new Object[] { "svc" }, new IOException("io"));
		// The calls chain; the map still shows svc after other is appended.
		e.appendServiceCode("svc").appendServiceCode("other").appendRequestId("r1");
		Map map = e.toMap();
		assertEquals("csf1045", map.get("resultCode"));
		assertEquals("svc", map.get("serviceCode"));
		// A non-business error has no businessException entry.
		assertFalse(map.containsKey("businessException"));
		assertTrue(((String) map.get("exceptionStack")).contains("java.io.IOException: io"));
		// build(map) rebuilds an exception whose map equals the original one.
		assertEquals(map, CsfException.build(map).toMap());

		Throwable cause = new IllegalStateException("x");
		// For a business execution error, the cause object itself is stored under
		// businessException.
		assertSame(cause, new CsfException(CsfError.BUSINESS_EXECUTE_EXCEPTION, cause).toMap().get("businessException"));
	}

	@Test
	public void exceptionResponses() {
		CsfException csf = new CsfException(CsfError.SERVICE_CODE_EMPTY);
		// A CsfException keeps its own code in the response.
		Map map = ExceptionResponse.constructExceptionResponse(csf, "svc", "r1");
		assertEquals("csf1051", map.get("resultCode"));
		assertEquals("r1", map.get("requestId"));

		// Other exceptions become csf1000, and the stack text starts at the root IOException, not
		// at the RuntimeException that wraps it.
		map = ExceptionResponse.constructExceptionResponse(new RuntimeException(new IOException("io")), "svc", "r2");
		assertEquals("csf1000", map.get("resultCode"));
		assertEquals("svc", map.get("serviceCode"));
		assertTrue(((String) map.get("exceptionStack")).startsWith("java.io.IOException: io"));

		// A rejected execution gives csf1104; any other exception gives csf1000, even a
		// CsfException that has its own code.
		assertEquals("csf1104", ExceptionResponse.constructRejectedResponse(new RejectedExecutionException(), "s", "r")
				.get("resultCode"));
		assertEquals("csf1000", ExceptionResponse.constructRejectedResponse(csf, "s", "r").get("resultCode"));
	}

	@Test
	public void toCsfExceptionByType() {
		// NullPointerException gives csf1202, ConnectException csf1200, SocketTimeoutException
		// csf1201, and anything else csf1000; an existing CsfException is returned as it is.
		assertEquals("csf1202", ExceptionUtils.toCsfException(new NullPointerException(), CsfException.Side.CLIENT).getExceptionCode());
		assertEquals("csf1200", ExceptionUtils.toCsfException(new ConnectException(), CsfException.Side.CLIENT).getExceptionCode());
		assertEquals("csf1201", ExceptionUtils.toCsfException(new SocketTimeoutException(), CsfException.Side.CLIENT).getExceptionCode());
		assertEquals("csf1000", ExceptionUtils.toCsfException(new Error(), CsfException.Side.CLIENT).getExceptionCode());
		CsfException csf = new CsfException(CsfError.SERVICE_CODE_EMPTY);
		assertSame(csf, ExceptionUtils.toCsfException(csf, CsfException.Side.SERVER));
	}

	@Test
	public void rethrowUnwrapsAHystrixBadRequest() {
		CsfException csf = new CsfException(CsfError.SERVICE_CODE_EMPTY);
		try {
			// A HystrixBadRequestException that wraps a CsfException rethrows that same
			// CsfException, with no cause attached.
			ExceptionUtils.rethrowOriginalException(new HystrixBadRequestException("bad", csf), "svc", CsfException.Side.CLIENT);
			fail();
		} catch (Exception e) {
			assertSame(csf, e);
			assertNull(e.getCause());
		}
		try {
			// An Error is not passed on as is; it comes back as a CsfException with code csf1000.
			ExceptionUtils.rethrowOriginalException(new StackOverflowError(), "svc", CsfException.Side.CLIENT);
			fail();
		} catch (Exception e) {
			assertEquals("csf1000", ((CsfException) e).getExceptionCode());
		}
	}
}
