/*
 * Exercises the Coercing of the DateTime scalar. serialize turns stored ISO text or epoch
 * milliseconds into ISO text. parseLiteral and parseValue accept only full ISO date-time text and
 * yield a ZonedDateTime. Each wrong input raises the graphql-java exception of its phase.
 */
package org.kie.kogito.index.graphql;

import java.time.ZonedDateTime;

import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class GraphQLScalarTypeProducerTest {

    final Coercing<?, ?> dateTime = new GraphQLScalarTypeProducer().dateTimeScalar().getCoercing();

    @Test
    void serializesStoredTimesAsIsoText() {
        // ISO text keeps its own offset and is not shifted to UTC.
        assertEquals("2019-08-20T19:26:02.092+02:00", dateTime.serialize("2019-08-20T19:26:02.092+02:00"));
        // A long is read as epoch milliseconds and rendered in UTC with a trailing Z.
        assertEquals("2019-08-21T22:00:00Z", dateTime.serialize(1566424800000L));
        assertThrows(CoercingSerializeException.class, () -> dateTime.serialize("tomorrow"));
    }

    @Test
    void parsesIsoTextAndRefusesAnythingElse() {
        ZonedDateTime expected = ZonedDateTime.parse("2019-08-21T12:00:00Z");
        assertEquals(expected, dateTime.parseLiteral(new StringValue("2019-08-21T12:00:00Z")));
        assertEquals(expected, dateTime.parseValue("2019-08-21T12:00:00Z"));
        // A date without a time and offset is refused, and so is an integer literal.
        assertThrows(CoercingParseLiteralException.class, () -> dateTime.parseLiteral(new StringValue("2019-08-21")));
        assertThrows(CoercingParseLiteralException.class, () -> dateTime.parseLiteral(new IntValue(java.math.BigInteger.ONE)));
        // parseValue receives raw variable values, and a Boolean is not text, so it raises
        // CoercingParseValueException.
        assertThrows(CoercingParseValueException.class, () -> dateTime.parseValue(true));
    }
}
