/*
 * Serialises objects to XML with the JDK's XMLEncoder and reads them with XMLDecoder, using the
 * bean format those classes define. When closeStream is false, the caller's stream is wrapped in a
 * close shield. This lets the encoder or decoder always be closed to finish its work while the
 * underlying stream stays open.
 */
package com.ai.aif.csf.common.serializer.xml;

import com.ai.aif.csf.common.serializer.ISerializer;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.input.CloseShieldInputStream;
import org.apache.commons.io.output.CloseShieldOutputStream;

/**
 * XML序列化
 *
 */
public class XmlSerializer implements ISerializer {
    @Override
    public void serialize(Object o, OutputStream out, boolean closeStream) {
        // The encoder writes the closing part of the document only when it is closed, so it is
        // always closed. The shield turns that close into a no-op on out.
        XMLEncoder encoder = new XMLEncoder(closeStream ? out : CloseShieldOutputStream.wrap(out));
        try {
            encoder.writeObject(o);
        } finally {
            encoder.close();
        }
    }

    @Override
    public Object deserialize(InputStream in, boolean closeStream) throws IOException {
        // Object.class places no constraint on the type that is read.
        return deserialize(in, Object.class, closeStream);
    }

    @Override
    public <T> T deserialize(InputStream in, Class<T> clazz) throws IOException {
        return deserialize(in, clazz, false);
    }

    @Override
    public <T> T deserialize(InputStream in, Class<T> clazz, boolean closeStream) throws IOException {
        XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(closeStream ? in : CloseShieldInputStream.wrap(in)));
        try {
            // The cast to T is unchecked, so a wrong T surfaces as ClassCastException where the
            // caller assigns the result, not here.
            return (T)decoder.readObject();
        } finally {
            decoder.close();
        }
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
