/*
 * Checks ObjectNodeMessageCodec in two ways. encodeToWire appends the object to a buffer, and
 * decodeFromWire reads it back from a given position. transform, used for local delivery, returns
 * an equal but distinct object.
 */
package org.kie.kogito.index.vertx;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.vertx.core.buffer.Buffer;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

public class ObjectNodeMessageCodecTest {

    @Test
    void carriesObjectsOverTheWireAndCopiesThemLocally() throws Exception {
        ObjectNodeMessageCodec codec = new ObjectNodeMessageCodec();
        // The accented character checks that text survives its conversion to bytes and back.
        ObjectNode node = (ObjectNode) new ObjectMapper().readTree("{\"id\":\"p1\",\"name\":\"Réservation\"}");
        // The six-byte "header" prefix shows that decoding starts at the position passed in, 6
        // here, and not at the start of the buffer.
        Buffer buffer = Buffer.buffer().appendString("header");
        codec.encodeToWire(buffer, node);

        assertEquals(node, codec.decodeFromWire(6, buffer));
        assertEquals(node, codec.transform(node));
        assertNotSame(node, codec.transform(node));
    }
}
