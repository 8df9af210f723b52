/*
 * An event bus codec for Jackson ObjectNode messages. Across the wire a message is a 4-byte length
 * followed by the UTF-8 JSON text, and decodeFromWire reads exactly that many bytes back into a
 * tree. For local delivery, transform hands out a deep copy so sender and receiver never share one
 * mutable tree.
 */
package org.kie.kogito.index.vertx;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.MessageCodec;
import io.vertx.core.json.Json;

/**
 * Sends Jackson objects over the event bus: on the wire as a length-prefixed UTF-8 JSON text,
 * locally as a copy.
 */
@ApplicationScoped
public class ObjectNodeMessageCodec implements MessageCodec<ObjectNode, ObjectNode> {

    @Override
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        byte[] json = node.toString().getBytes(StandardCharsets.UTF_8);
        // The length prefix tells decodeFromWire where the message ends: {"a":1} is written as int
        // 7 followed by 7 bytes.
        buffer.appendInt(json.length);
        buffer.appendBytes(json);
    }

    @Override
    public ObjectNode decodeFromWire(int pos, Buffer buffer) {
        int length = buffer.getInt(pos);
        try {
            // The end index is exclusive, so bytes pos+4 through pos+3+length are read; a payload
            // that is not a JSON object fails the cast.
            return (ObjectNode) Json.mapper.readTree(buffer.getBytes(pos + 4, pos + 4 + length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public ObjectNode transform(ObjectNode node) {
        return node.deepCopy();
    }

    @Override
    public String name() {
        // The event bus registers the codec under this name, so the name has to be unique among
        // its codecs.
        return getClass().getSimpleName();
    }

    @Override
    public byte systemCodecID() {
        // Vert.x requires -1 for codecs that are not built in.
        return -1;
    }
}
