/*
 * Serialises objects with Kryo, writing the class together with the object so that reading back
 * needs no target type. Each call takes its Kryo from KryoHolder and wraps the caller's stream in
 * a fresh Kryo Input or Output. The caller's stream is closed only when closeStream is true, and
 * the overloads without that flag pass false.
 */
package com.ai.aif.csf.common.serializer.binary.kryo;

import com.ai.aif.csf.common.serializer.ISerializer;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

/**
 * KRYO序列化实现
 *
 */
public class KryoSerializer implements ISerializer {

    @Override
    public void serialize(Object o, OutputStream out, boolean closeStream) {
        Output output = null;
        try {
            Kryo kryo = KryoHolder.kryo();
            output = new Output(out);
            kryo.writeClassAndObject(output, o);
            // Output keeps its own buffer, so without this flush the bytes might never reach out
            // while the stream is left open.
            output.flush();
        } finally {
            if (closeStream) {
                // Closing the Output also closes the wrapped stream. When closeStream is false,
                // the Output is dropped after the flush and out stays usable.
                IOUtils.closeQuietly(output);
            }
        }
    }

    @Override
    public Object deserialize(InputStream in, boolean closeStream) {
        Input input = null;
        Object rtn = null;
        try {
            // Input fills its own buffer from in, so it may read more bytes than the single object
            // it returns.
            input = new Input(in);
            Kryo kryo = KryoHolder.kryo();
            rtn = kryo.readClassAndObject(input);
        } finally {
            if (closeStream) {
                IOUtils.closeQuietly(input);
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
        Input input = null;
        T rtn = null;
        try {
            input = new Input(in);
            Kryo kryo = KryoHolder.kryo();
            // A stored object that is not a T makes cast throw ClassCastException, while a stored
            // null comes back as null.
            rtn = clazz.cast(kryo.readClassAndObject(input));
        } finally {
            if (closeStream) {
                IOUtils.closeQuietly(input);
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
