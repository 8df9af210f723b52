/*
 * Checks that JsonDataFormatMarshaller writes a Jackson tree to bytes and reads an equal tree
 * back. It also checks that the marshaller reports application/json as its media type and refuses
 * bytes that are not JSON.
 */
package org.kie.kogito.index.infinispan.cache;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.infinispan.commons.dataconversion.MediaType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class JsonDataFormatMarshallerTest {

    @Test
    void roundTripsJsonAndRefusesAnythingElse() throws Exception {
        JsonDataFormatMarshaller marshaller = new JsonDataFormatMarshaller();
        // The mapper field is set by hand because the marshaller is built with new, outside the
        // container.
        marshaller.mapper = new ObjectMapper();
        // The record holds text, a number and an array, so the round trip covers each kind of
        // node.
        ObjectNode record = (ObjectNode) marshaller.mapper.readTree("{\"id\":\"p1\",\"start\":1566424800000,\"tags\":[\"a\"]}");

        byte[] bytes = marshaller.objectToByteBuffer(record);
        assertEquals(record, marshaller.objectFromByteBuffer(bytes));
        assertEquals(MediaType.APPLICATION_JSON, marshaller.mediaType());
        // Bytes that are not JSON are refused with an IOException.
        assertThrows(IOException.class, () -> marshaller.objectFromByteBuffer("not json".getBytes(StandardCharsets.UTF_8)));
    }
}
