/*
 * Checks that fastjson objects are converted into plain HashMaps and lists at every level of
 * nesting, and that VO beans go to JSON and back, both singly and as arrays.
 */
package com.ai.aif.csf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.aif.csf.common.context.Message;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JSONHelperTest {

	@Test
	public void conversions() throws Exception {
		Map<String, Object> map = JSONHelper.convert(JSONObject.parseObject("{\"a\":1,\"o\":{\"l\":[1,{\"b\":\"c\"}]}}"));
		// Nested JSONObjects, including those inside lists, come back as HashMap; numbers keep
		// their parsed value.
		assertTrue(map instanceof HashMap);
		Map<?, ?> inner = (Map<?, ?>) map.get("o");
		assertTrue(inner instanceof HashMap);
		List<?> list = (List<?>) inner.get("l");
		assertEquals(1, list.get(0));
		assertTrue(list.get(1) instanceof HashMap);

		Message message = new Message();
		message.setResultCode("A");
		String json = JSONHelper.voBeanToJson(message);
		assertEquals("A", ((Message) JSONHelper.jsonToVOBean(json, Message.class)).getResultCode());
		// An array of beans is written as a JSON array and read back as a list of Message.
		List<?> beans = JSONHelper.jsonToVOBeans(JSONHelper.voBeansToJson(new Object[] { message }), Message.class);
		assertEquals("A", ((Message) beans.get(0)).getResultCode());
		// A JSONArray is converted to a plain list.
		assertEquals(Arrays.asList(1), JSONHelper.convert(com.alibaba.fastjson.JSONArray.parseArray("[1]")));
	}
}
