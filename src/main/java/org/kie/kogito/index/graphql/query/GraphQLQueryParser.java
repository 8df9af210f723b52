/*
 * Converts a GraphQL argument map into attribute filters. Callers register one mapping per field
 * name with mapAttribute; apply then runs each argument whose key has a mapping and merges all
 * resulting filters into one list. Null arguments give an empty list, and keys without a mapping
 * are dropped.
 */
package org.kie.kogito.index.graphql.query;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.kie.kogito.index.query.AttributeFilter;

public class GraphQLQueryParser implements Function<Object, List<AttributeFilter>> {

    private final Map<String, Function<Object, Stream<AttributeFilter>>> mapper = new HashMap<>();

    /**
     * Registering the same field name again replaces the earlier mapping.
     */
    public void mapAttribute(String fieldName, Function<Object, Stream<AttributeFilter>> mapping) {
        mapper.put(fieldName, mapping);
    }

    @Override
    public List<AttributeFilter> apply(Object args) {
        // Any non-null args must be a Map, or the cast fails with ClassCastException.
        return args == null ? Collections.emptyList()
                : ((Map<String, Object>) args)
                        .entrySet()
                        .stream()
                        .filter(e -> mapper.containsKey(e.getKey()))
                        .flatMap(e -> mapper.get(e.getKey()).apply(e.getValue()))
                        .collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return "GraphQLQueryParser{" +
                "mapper=" + mapper +
                '}';
    }
}
