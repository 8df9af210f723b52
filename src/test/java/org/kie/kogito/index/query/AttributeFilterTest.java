/*
 * Tests AttributeFilter.test against Jackson records. EQUAL and IN compare text values. BEFORE and
 * AFTER compare times stored either as ISO text with any offset or as epoch milliseconds. A
 * missing attribute or a JSON null never matches.
 */
package org.kie.kogito.index.query;

import java.time.ZonedDateTime;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class AttributeFilterTest {

    static JsonNode record(String json) throws Exception {
        return new ObjectMapper().readTree(json);
    }

    @Test
    void matchesTextByEqualityAndMembership() throws Exception {
        JsonNode record = record("{\"state\":\"ACTIVE\",\"end\":null}");
        assertTrue(new AttributeFilter("state", FilterCondition.EQUAL, "ACTIVE").test(record));
        assertFalse(new AttributeFilter("state", FilterCondition.EQUAL, "ABORTED").test(record));
        assertTrue(new AttributeFilter("state", FilterCondition.IN, List.of("ABORTED", "ACTIVE")).test(record));
        assertFalse(new AttributeFilter("state", FilterCondition.IN, List.of("ABORTED")).test(record));
        // A JSON null is not the text "null", so EQUAL fails.
        assertFalse(new AttributeFilter("end", FilterCondition.EQUAL, "null").test(record));
        // A missing attribute fails even when the IN list holds the value that other records have.
        assertFalse(new AttributeFilter("name", FilterCondition.IN, List.of("ACTIVE")).test(record));
    }

    @Test
    void comparesTextAndEpochTimes() throws Exception {
        ZonedDateTime noon = ZonedDateTime.parse("2019-08-21T12:00:00Z");
        // 13:00 at +02:00 is 11:00 UTC, one hour before the noon bound, so BEFORE holds and AFTER
        // fails. Times are compared as instants, not as text.
        JsonNode text = record("{\"start\":\"2019-08-21T13:00:00+02:00\"}");
        // This epoch value is 9 hours (32400000 ms) earlier than the 22:00 UTC value of
        // 1566424800000, which makes it 13:00 UTC. That is one hour after noon, so AFTER holds and
        // BEFORE fails.
        JsonNode epoch = record("{\"start\":1566392400000}");
        assertTrue(new AttributeFilter("start", FilterCondition.BEFORE, noon).test(text));
        assertFalse(new AttributeFilter("start", FilterCondition.AFTER, noon).test(text));
        assertTrue(new AttributeFilter("start", FilterCondition.AFTER, noon).test(epoch));
        assertFalse(new AttributeFilter("start", FilterCondition.BEFORE, noon).test(epoch));
        // The record has no end attribute, so AFTER fails.
        assertFalse(new AttributeFilter("end", FilterCondition.AFTER, noon).test(epoch));
    }
}
