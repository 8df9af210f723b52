/*
 * Checks that GraphQLQueryParser.apply turns a where-argument map into a flat list of filters by
 * calling the function mapped to each key.
 */
package org.kie.kogito.index.graphql.query;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.query.AttributeFilter;
import org.kie.kogito.index.query.FilterCondition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class GraphQLQueryParserTest {

    @Test
    void mapsOnlyMappedFieldsAndNoArgumentsToNoFilters() {
        GraphQLQueryParser parser = new GraphQLQueryParser();
        AttributeFilter equal = new AttributeFilter("state", FilterCondition.EQUAL, "ACTIVE");
        AttributeFilter in = new AttributeFilter("state", FilterCondition.IN, List.of("ACTIVE"));
        parser.mapAttribute("state", argument -> Stream.of(in));
        // Mapping "state" a second time replaces the first function: the result is [equal, in],
        // not [in, equal, in].
        parser.mapAttribute("state", argument -> Stream.of(equal, in));

        // A null argument map yields an empty list rather than an exception.
        assertTrue(parser.apply(null).isEmpty());
        // The "unknown" key has no mapping and adds nothing, while the empty map under "state" is
        // still passed to its function.
        assertEquals(List.of(equal, in), parser.apply(Map.of("state", Map.of(), "unknown", Map.of())));
    }
}
