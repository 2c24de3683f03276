/*
 * Tests request execution through CsfMock.localService and ExecutorAdapter. Every answer is a map
 * whose resultCode is "0" with the result under response, or else an error code, sometimes with
 * the service code or the business exception attached. The trace test shows a service sees the
 * request's trace only during the call. asyncExecute hands each answer to an IResponseSender from
 * another thread, and when the pool is full it sends the rejection on the calling thread.
 */
package com.ai.aif.csf.executor.request.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.api.server.request.executor.IResponseSender;
import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.request.executor.adapter.ExecutorAdapter;
import com.ai.aif.csf.example.HelloException;
import com.ai.aif.csf.mock.CsfMock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UniformRequestExecutorTest {

	/**
	 * times is typed Object so tests can pass either the string "2" or the int 1.
	 */
	private static Map<String, Object> greet(String name, Object times) {
		Map<String, Object> busi = new HashMap<String, Object>();
		busi.put("name", name);
		busi.put("times", times);
		return busi;
	}

	private static String code(Map answer) {
		return (String) answer.get("resultCode");
	}

	@Test
	public void localServiceAnswersTheServicesResult() throws Exception {
		// The string "2" reaches the int parameter and gives two greetings.
		Map answer = CsfMock.buildMock("example_hello_greet", greet("ada", "2")).localService();
		assertEquals("0", code(answer));
		assertEquals("hello ada hello ada", answer.get("response"));

		// version("2.0") selects SampleCSVImpl.greet, which needs only name. Without the version,
		// the same parameters give csf1003, as shown below.
		answer = CsfMock.buildMock("example_hello_greet", Collections.singletonMap("name", "ada")).version("2.0").localService();
		assertEquals("hi ada", answer.get("response"));
	}

	@Test
	public void failuresComeBackAsMaps() throws Exception {
		// Each line is one failure: an unknown code, an empty code, and a null system map on
		// sample_fail. The null map gives csf1001 rather than the csf1101 that sample_fail gives
		// with its default map.
		assertEquals("csf1011", code(CsfMock.buildMock("no_such_code", new HashMap()).localService()));
		assertEquals("csf1051", code(CsfMock.buildMock("", new HashMap()).localService()));
		assertEquals("csf1001", code(CsfMock.buildMock("sample_fail", new HashMap()).sysMap(null).localService()));
		Map answer = CsfMock.buildMock("example_hello_greet", Collections.singletonMap("name", "ada")).localService();
		assertEquals("csf1003", code(answer));
		assertEquals("example_hello_greet", answer.get("serviceCode"));
		// An empty name makes HelloCSVImpl throw IllegalArgumentException, which comes back as
		// code csf1045.
		assertEquals("csf1045", code(CsfMock.buildMock("example_hello_greet", greet("", 1)).localService()));

		answer = CsfMock.buildMock("sample_fail", new HashMap()).localService();
		// HelloException is a no-wrapper exception, so the answer carries the original exception
		// object under businessException.
		assertEquals("csf1101", code(answer));
		assertTrue(answer.get("businessException") instanceof HelloException);
	}

	@Test
	public void theServiceSeesTheRequestsTraceOnlyDuringTheCall() throws Exception {
		Map answer = CsfMock.buildMock("sample_trace", new HashMap())
				.sysMap(Collections.singletonMap("x-request-id", "r-7")).localService();
		assertEquals("r-7", answer.get("response"));
		// Outside a request the trace is empty, so the r-7 seen above was cleared once the call
		// ended.
		assertEquals("", new SampleCSVImpl().traceId());
	}

	/**
	 * Queues each response together with the thread that sent it, for the test thread to take.
	 */
	private static class Sender implements IResponseSender {
		final LinkedBlockingQueue<Object[]> sent = new LinkedBlockingQueue<Object[]>();

		public void send(Map response) {
			sent.add(new Object[] { response, Thread.currentThread() });
		}

		public long startStamp() {
			return 0;
		}

		Map next() throws InterruptedException {
			// Waits at most ten seconds. If nothing arrives, poll gives null and the next line
			// fails on it.
			Object[] one = sent.poll(10, TimeUnit.SECONDS);
			// The response must come from a thread other than the test's, which proves it was sent
			// asynchronously.
			assertNotSame(Thread.currentThread(), one[1]);
			return (Map) one[0];
		}
	}

	private static UniformContext context(String code, Map busi) {
		UniformContext context = new UniformContext();
		context.setServiceCode(code);
		context.setBusinessParams(busi);
		return context;
	}

	@Test
	public void asyncExecuteSendsTheAnswerAndRejectsWhenThePoolIsFull() throws Exception {
		Sender sender = new Sender();
		ExecutorAdapter executor = ExecutorAdapter.getInstance();
		executor.asyncExecute(sender, context("example_hello_greet", greet("ada", 1)));
		// The async answer must equal the sync answer for the same context.
		assertEquals(executor.syncExecute(context("example_hello_greet", greet("ada", 1))), sender.next());

		// one thread and a queue of one in the test configuration
		executor.asyncExecute(sender, context("sample_block", new HashMap()));
		// Waits until the first block() holds the single worker thread, so the next task is sure
		// to land in the queue.
		assertTrue(SampleCSVImpl.STARTED.await(10, TimeUnit.SECONDS));
		// The second block fills the one-slot queue, so the following greet finds both the thread
		// and the queue taken and is rejected.
		executor.asyncExecute(sender, context("sample_block", new HashMap()));
		executor.asyncExecute(sender, context("example_hello_greet", greet("ada", 1)));
		// Reads sent directly rather than through next(), because the rejection comes from the
		// calling thread and would fail next()'s thread check.
		Object[] rejected = sender.sent.poll(10, TimeUnit.SECONDS);
		assertEquals("csf1104", code((Map) rejected[0]));
		assertTrue(rejected[1] == Thread.currentThread());
		// One countDown frees the running block, then the queued one runs at once, giving two done
		// answers.
		SampleCSVImpl.RELEASE.countDown();
		assertEquals("done", sender.next().get("response"));
		assertEquals("done", sender.next().get("response"));
	}
}
