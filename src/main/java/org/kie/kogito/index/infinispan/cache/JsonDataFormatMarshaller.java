/*
 * Converts cache values between Jackson trees and JSON bytes using the injected ObjectMapper, for
 * use as the value marshaller of a Hot Rod data format. It reports only JsonNode instances as
 * marshallable and labels its output application/json.
 */
package org.kie.kogito.index.infinispan.cache;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.commons.io.ByteBuffer;
import org.infinispan.commons.io.ByteBufferImpl;
import org.infinispan.commons.marshall.AbstractMarshaller;

/**
 * Marshals cache values as JSON: Jackson trees to JSON bytes and back.
 */
@ApplicationScoped
public class JsonDataFormatMarshaller extends AbstractMarshaller {

    @Inject
    ObjectMapper mapper;

    @Override
    protected ByteBuffer objectToBuffer(Object o, int estimatedSize) throws IOException {
        // Jackson writes the whole value as UTF-8 bytes, so the buffer length equals the JSON
        // length and estimatedSize is ignored.
        return new ByteBufferImpl(mapper.writeValueAsBytes(o));
    }

    @Override
    public Object objectFromByteBuffer(byte[] buf, int offset, int length) throws IOException {
        // Only the given slice is decoded as UTF-8, and the result is a JsonNode tree rather than
        // a bound class.
        return mapper.readTree(new String(buf, offset, length, StandardCharsets.UTF_8));
    }

    @Override
    public boolean isMarshallable(Object o) {
        return o instanceof JsonNode;
    }

    @Override
    public MediaType mediaType() {
        return MediaType.APPLICATION_JSON;
    }
}
