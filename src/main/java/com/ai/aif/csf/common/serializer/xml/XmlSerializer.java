package com.ai.aif.csf.common.serializer.xml;

import com.ai.aif.csf.common.serializer.ISerializer;

import java.beans.XMLDecoder;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * XML序列化（预留）
 *
 */
public class XmlSerializer implements ISerializer {
    @Override
    public void serialize(Object o, OutputStream out, boolean closeStream) {

    }

    @Override
    public Object deserialize(InputStream in, boolean closeStream) {
        return null;
    }

    @Override
    public <T> T deserialize(InputStream in, Class<T> clazz) throws IOException {
        return deserialize(in, clazz, false);
    }

    @Override
    public <T> T deserialize(InputStream in, Class<T> clazz, boolean closeStream) throws IOException {
        XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(in));
        try {
            return (T)decoder.readObject();
        } finally {
            decoder.close();
        }
    }

    @Override
    public void serialize(Object o, OutputStream out) throws IOException {

    }

    @Override
    public Object deserialize(InputStream in) throws IOException {
        return null;
    }
}
