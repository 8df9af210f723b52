/*
 * Tests a stored JSON record against one condition on one of its properties. The GraphQL query
 * fetchers require a record to pass all of its filters. EQUAL and IN compare by text, while BEFORE
 * and AFTER compare instants after converting the record's value with the DateTime scalar's
 * helper.
 */
package org.kie.kogito.index.query;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.function.Predicate;

import com.fasterxml.jackson.databind.JsonNode;

import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer;

/**
 * One condition on one attribute of a stored JSON record; a record passes when its attribute
 * meets the condition.
 */
public class AttributeFilter implements Predicate<JsonNode> {

    private final String attribute;
    private final FilterCondition condition;
    private final Object value;

    public AttributeFilter(String attribute, FilterCondition condition, Object value) {
        this.attribute = attribute;
        this.condition = condition;
        this.value = value;
    }

    @Override
    public boolean test(JsonNode record) {
        JsonNode node = record.get(attribute);
        // A missing or JSON-null property fails every condition, AFTER and BEFORE included.
        if (node == null || node.isNull()) {
            return false;
        }
        switch (condition) {
            case EQUAL:
                // The comparison is by text: a stored number 5 matches value "5", but "ACTIVE"
                // does not match "active".
                return node.asText().equals(String.valueOf(value));
            case IN:
                // The value must be a List; the record passes if its text equals the text of any
                // element.
                return ((List<?>) value).stream().map(String::valueOf).anyMatch(node.asText()::equals);
            case BEFORE:
                // Stored epoch millis or ISO text both convert, and the value must be the
                // ZonedDateTime that the DateTime scalar produced.
                return GraphQLScalarTypeProducer.toDateTime(node.isNumber() ? node.numberValue() : node.asText())
                        .isBefore((ZonedDateTime) value);
            default:
                // Only AFTER reaches this default.
                return GraphQLScalarTypeProducer.toDateTime(node.isNumber() ? node.numberValue() : node.asText())
                        .isAfter((ZonedDateTime) value);
        }
    }
}
