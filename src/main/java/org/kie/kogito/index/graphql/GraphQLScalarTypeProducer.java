/*
 * Supplies the DateTime GraphQL scalar as a produced bean, plus a shared helper that turns a
 * stored or supplied value into a ZonedDateTime; the query filters use that helper as well. On the
 * way out, text is checked by parsing and then sent unchanged, while epoch milliseconds and
 * ZonedDateTime values are formatted with an offset. On the way in, variables and string literals
 * are parsed into ZonedDateTime. Runtime failures from the helper are rethrown as the graphql-java
 * coercing exception for that phase.
 */
package org.kie.kogito.index.graphql;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;

/**
 * Produces the DateTime scalar: stored times go out as ISO-8601 text, and ISO-8601 text comes in
 * as a ZonedDateTime.
 */
@ApplicationScoped
public class GraphQLScalarTypeProducer {

    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("An ISO-8601 date and time")
                .coercing(new Coercing<ZonedDateTime, String>() {

                    @Override
                    public String serialize(Object value) {
                        try {
                            // Stored text is checked and sent as it is; stored epoch millis become text.
                            ZonedDateTime dateTime = toDateTime(value);
                            // Text still goes through toDateTime, so malformed stored text fails
                            // here instead of reaching the client; epoch millis 0 goes out as
                            // "1970-01-01T00:00:00Z".
                            return value instanceof String ? (String) value : dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
                        } catch (RuntimeException e) {
                            // The wrapped cause keeps the parse error, and graphql-java reports
                            // the value as a serialization error.
                            throw new CoercingSerializeException("Invalid DateTime: " + value, e);
                        }
                    }

                    @Override
                    public ZonedDateTime parseValue(Object value) {
                        try {
                            // A variable value may arrive as text or as a number, and a number is
                            // read as epoch milliseconds in UTC.
                            return toDateTime(value);
                        } catch (RuntimeException e) {
                            throw new CoercingParseValueException("Expected an ISO-8601 DateTime but was: " + value, e);
                        }
                    }

                    @Override
                    public ZonedDateTime parseLiteral(Object literal) {
                        // Inline literals must be strings, so a numeric literal such as 1000 is
                        // rejected here, even though toDateTime could read a number.
                        if (!(literal instanceof StringValue)) {
                            throw new CoercingParseLiteralException("Expected an ISO-8601 DateTime string but was: " + literal);
                        }
                        try {
                            return toDateTime(((StringValue) literal).getValue());
                        } catch (RuntimeException e) {
                            throw new CoercingParseLiteralException(
                                    "Expected an ISO-8601 DateTime but was: " + ((StringValue) literal).getValue(), e);
                        }
                    }
                }).build();
    }

    /**
     * Reads a time given as ISO-8601 text with an offset, or as epoch milliseconds.
     */
    public static ZonedDateTime toDateTime(Object value) {
        // Values already parsed by parseValue or parseLiteral pass straight through.
        if (value instanceof ZonedDateTime) {
            return (ZonedDateTime) value;
        } else if (value instanceof Number) {
            // The value is read as milliseconds at UTC: 86400000 gives 1970-01-02T00:00Z, and a
            // fractional 1.9 is cut to 1 ms by longValue.
            return Instant.ofEpochMilli(((Number) value).longValue()).atZone(ZoneOffset.UTC);
        } else if (value instanceof String) {
            // The text needs an offset, as in "2020-01-01T10:00:00+02:00", and may add a bracketed
            // zone id; text without an offset throws DateTimeParseException.
            return ZonedDateTime.parse((String) value, DateTimeFormatter.ISO_DATE_TIME);
        }
        // Everything else ends here, null included, and the callers above wrap the exception.
        throw new IllegalArgumentException("Not a date and time: " + value);
    }
}
