/*
 * Serialises objects as UTF-8 JSON text with fastjson and reads them back. Without a type, reading
 * produces a HashMap; with a type, it produces the requested class. Reading first consumes the
 * whole stream into a string and then parses it. Each method closes the stream only when
 * closeStream is true, and the overloads without that flag pass false.
 */
package com.ai.aif.csf.common.serializer.json;

import com.ai.aif.csf.common.serializer.ISerializer;
import com.alibaba.fastjson.JSON;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.apache.commons.io.IOUtils;

/**
 * alibaba fast json 序列化实现
 *
 */
public class FastJsonSerializer implements ISerializer {

    @Override
    public void serialize(Object o, OutputStream out, boolean closeStream) throws IOException {
        // Closing this wrapper also closes out, so it is closed only on request. The flush below
        // pushes the bytes through even when the stream stays open.
        BufferedOutputStream bo = new BufferedOutputStream(out);
        try {
            String jsonString = JSON.toJSONString(o);
            // The encoding is fixed to UTF-8 here and in both readers, so writer and reader must
            // agree on it.
            bo.write(jsonString.getBytes("utf-8"));
            bo.flush();
        } finally {
            if (closeStream) {
                IOUtils.closeQuietly(bo);
            }
        }
    }

    @Override
    public Object deserialize(InputStream in, boolean closeStream) throws IOException {
        Object rtn = null;
        try {
            // Reads to the end of the stream, so the input must hold exactly one JSON document and
            // nothing after it.
            String s = IOUtils.toString(in, "utf-8");
            // The untyped read always targets HashMap, so the input is expected to be a JSON
            // object rather than an array or a bare value.
            rtn = JSON.parseObject(s, HashMap.class);
        } finally {
            if (closeStream) {
                IOUtils.closeQuietly(in);
            }
        }
        return rtn;
    }

    @Override
    public <T> T deserialize(InputStream in, Class<T> clazz) throws IOException {
        return deserialize(in, clazz, false);
    }

    @Override
    public <T> T deserialize(InputStream in, Class<T> clazz, boolean closeStream) throws IOException {
        T rtn = null;
        try {
            String s = IOUtils.toString(in, "utf-8");
            rtn = JSON.parseObject(s, clazz);
        } finally {
            if (closeStream) {
                IOUtils.closeQuietly(in);
            }
        }
        return rtn;
    }

    @Override
    public void serialize(Object o, OutputStream out) throws IOException {
        serialize(o, out, false);
    }

    @Override
    public Object deserialize(InputStream in) throws IOException {
        return deserialize(in, false);
    }
}
