/*
 * Converts fastjson trees into plain Java collections and wraps fastjson for turning VO beans into
 * JSON text and back. The two convert overloads call each other recursively. As a result, nested
 * JSONObject and JSONArray values at any depth become HashMap and ArrayList, while every other
 * value is put into the result as it is.
 */
package com.ai.aif.csf.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * fastjson 工具类
 *
 */
public class JSONHelper {

    /**
     * jsonobject转换为map。
     * @param json
     * @return
     */
    public static Map<String, Object> convert(JSONObject json) {
        // A HashMap, so the key order of the JSON object is not kept.
        HashMap<String, Object> map = new HashMap<String, Object>();

        Iterator<String> keys = json.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            Object o = json.get(key);

            // Each nested container goes to its matching overload. For example, {"a":[{"b":1}]}
            // becomes a map whose "a" holds a list containing a map with b = 1.
            if (o instanceof JSONArray) {
                map.put(key, convert((JSONArray)o));
            } else if (o instanceof JSONObject) {
                map.put(key, convert((JSONObject)o));
            } else {
                map.put(key, o);
            }

        }

        return map;
    }

    /**
     * Declared to return Object, but the result is always an ArrayList with elements in array
     * order.
     */
    public static Object convert(JSONArray json) {
        List<Object> list = new ArrayList<Object>();

        Object[] objs = json.toArray();
        for (Object o: objs) {
            if (o instanceof JSONArray) {
                list.add(convert((JSONArray)o));
            } else if (o instanceof JSONObject) {
                list.add(convert((JSONObject)o));
            } else {
                list.add(o);
            }
        }

        return list;
    }

    /**
     * 将VOBean对象转换为JSON报文
     *
     * @param beans VO包装类对象数组
     * @return
     * @throws Exception 转换异常
     */
    public static String voBeansToJson(Object[] beans) throws Exception {
        //转换为JSON
        return JSON.toJSONString(beans);
    }

    /**
     * 将VOBean对象转换为JSON报文
     *
     * @param bean 单个VO包装类对象
     * @return
     * @throws Exception 转换异常
     */
    public static String voBeanToJson(Object bean, Class instanceClass) throws Exception {
        //转换为JSON
        return JSON.toJSONString(bean);
    }

    /**
     * 将VOBean对象转换为JSON报文
     *
     * @param bean 单个VO包装类对象
     * @return
     * @throws Exception 转换异常
     */
    public static String voBeanToJson(Object bean) {
        //转换为JSON
        return JSON.toJSONString(bean);
    }

    /**
     * 将JSON格式的报文转换为VOBean对象
     *
     * @param jsonStr 报文，注意报文的第一个字符必须为{
     * @return
     * @throws Exception
     */
    public static Object jsonToVOBean(String jsonStr, Class instanceClazz) throws Exception {
        // Binds the JSON to instanceClazz. As the doc notes, the text must start with an object.
        return JSONObject.parseObject(jsonStr, instanceClazz);
    }

    /**
     * 将JSON格式字符串转换为VO包装类对象列表
     *
     * @param jsonStr 报文
     * @return
     * @throws Exception
     */
    public static List jsonToVOBeans(String jsonStr, Class instanceClazz) throws Exception {
        // Parses a JSON array into a List whose elements are bound to instanceClazz.
        return JSONArray.parseArray(jsonStr, instanceClazz);
    }
}
