/*
 * Checks how ClientServiceInfoBean takes its settings from a service URL's parameters, which
 * defaults it uses without a URL, and how RequestControlBean clamps the client timeout.
 */
package com.ai.aif.csf.api.client.service.info.fetcher;

import static org.junit.Assert.assertEquals;

import com.ai.aif.csf.api.client.service.protocol.invoker.RequestControlBean;
import com.ai.aif.csf.zookeeper.client.URL;

import org.junit.Test;

public class ClientServiceInfoBeanTest {

	@Test
	public void localValuesComeBeforeTheUrlsParameters() {
		// Both CENTER_CODE and center_code are given; the test expects the uppercase one, since
		// parameter keys are case-sensitive.
		URL url = URL.valueOf("socket://host:1/svc?CENTER_CODE=crm&center_code=low&balance_policy=round&cTime=3000"
				+ "&sTime=2000&degrade=U_x_cb&serialize_type=json&protocol=http");
		ClientServiceInfoBean bean = new ClientServiceInfoBean("svc", "1.0", url);
		assertEquals("crm", bean.getCenterCode());
		assertEquals("round", bean.getBalancePolicy());
		// The protocol comes from the URL scheme "socket", not from the protocol=http parameter.
		assertEquals("socket", bean.getProtocol());
		assertEquals(3000, bean.getClientTimeout());
		assertEquals(2000, bean.getServerTimeout());
		// The test expects degrade=U_x_cb to give status U and callback cb.
		assertEquals("U", bean.getDegradeStatus());
		assertEquals("cb", bean.getDegradeCallback());
		assertEquals("json", bean.getSerializeType());

		// Values set locally override the ones taken from the URL.
		bean.setCenterCode("local");
		bean.setBalancePolicy("hash");
		bean.setProtocol("remote");
		assertEquals("local", bean.getCenterCode());
		assertEquals("hash", bean.getBalancePolicy());
		assertEquals("remote", bean.getProtocol());
	}

	@Test
	public void withoutAUrlTheSerializeTypeIsTheProcesss() {
		ClientServiceInfoBean bean = new ClientServiceInfoBean("svc", "1.0");
		// With no URL the center code is empty and the client timeout is -1.
		assertEquals("", bean.getCenterCode());
		assertEquals(-1, bean.getClientTimeout());
		assertEquals("binary_java", bean.getSerializeType());
		// A URL without serialize_type also falls back to binary_java.
		assertEquals("binary_java", new ClientServiceInfoBean("svc", "1.0", URL.valueOf("http://h:1/p")).getSerializeType());
	}

	@Test
	public void clientTimeoutIsClampedToPositiveInts() {
		// Empty, negative and too-large values all become Integer.MAX_VALUE; 5000000000 is above
		// 2147483647. Only 1500 passes through unchanged.
		String[] times = { "", "-5", "5000000000", "1500" };
		int[] expected = { Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, 1500 };
		for (int i = 0; i < times.length; i++) {
			ClientServiceInfoBean bean = new ClientServiceInfoBean("svc", "1.0", URL.valueOf("http://h:1/p?cTime=" + times[i]));
			// The input text is used as the assertion message, so a failure names the case.
			assertEquals(times[i], expected[i], new RequestControlBean(bean, false, null).getClientTimeout());
		}
	}
}
