/*
 * Builds the executable GraphQL schema once at startup and produces GraphQL engines from it. setup
 * reads both caches from CacheService and wires one fetcher per query field. Each fetcher scans
 * its cache and keeps the records that pass every filter parsed from the where argument. setup
 * also registers the DateTime scalar and sends every other field to a default fetcher that reads
 * the same-named property of the parent JSON record. graphQL depends on the schema field, so it
 * gives a usable engine only after setup and before destroy.
 */
package org.kie.kogito.index.graphql;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;

import org.kie.kogito.index.cache.CacheService;
import org.kie.kogito.index.graphql.query.GraphQLQueryParser;
import org.kie.kogito.index.query.AttributeFilter;
import org.kie.kogito.index.query.FilterCondition;

/**
 * Builds the executable GraphQL schema over the caches: one query field per cache, each filtered
 * by its where argument.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    /**
     * A classpath resource resolved against this class; its query and field names must match the
     * fetcher names and attribute lists wired in setup.
     */
    private static final String SCHEMA = "/graphql/basic.schema.graphqls";

    @Inject
    CacheService cacheService;

    @Inject
    GraphQLScalarType qlDateTimeScalarType;

    /**
     * Written by setup, cleared by destroy, read by graphQL.
     */
    private GraphQLSchema schema;

    @PostConstruct
    public void setup() {
        // The map references are captured once, and each query reads whatever the map holds when
        // it runs.
        Map<String, ObjectNode> processInstances = cacheService.getProcessInstancesCache();
        Map<String, ObjectNode> userTaskInstances = cacheService.getUserTaskInstancesCache();
        // These names serve both as where-argument field names and as the JSON property names that
        // AttributeFilter reads, so the two must agree.
        GraphQLQueryParser processInstanceParser = parser("id", "processId", "processName", "state", "start", "end");
        GraphQLQueryParser userTaskInstanceParser = parser("id", "processInstanceId", "processId", "name", "state", "started",
                "completed");
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", builder -> builder
                        .dataFetcher("ProcessInstances", env -> query(processInstances, processInstanceParser, env))
                        .dataFetcher("UserTaskInstances", env -> query(userTaskInstances, userTaskInstanceParser, env)))
                .scalar(qlDateTimeScalarType)
                .wiringFactory(new WiringFactory() {
                    @Override
                    public DataFetcher getDefaultDataFetcher(FieldWiringEnvironment field) {
                        // A field with no fetcher of its own reads the property with the same name
                        // from the parent record: field state on {"state":"ACTIVE"} yields
                        // "ACTIVE". The source must be a JsonNode.
                        return env -> value(((JsonNode) env.getSource()).get(field.getFieldDefinition().getName()));
                    }
                })
                .build();
        // try-with-resources closes the reader once parsing is done.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream(SCHEMA), StandardCharsets.UTF_8)) {
            schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(reader), wiring);
        } catch (IOException e) {
            // The lifecycle callback cannot throw a checked exception, so read and close failures
            // leave it unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @PreDestroy
    public void destroy() {
        schema = null;
    }

    @Produces
    public GraphQL graphQL() {
        // Each call builds a new GraphQL instance over the same shared schema.
        return GraphQL.newGraphQL(schema).build();
    }

    /**
     * Maps each where field, such as {state: {equal: ACTIVE}}, to one filter per condition given.
     */
    private static GraphQLQueryParser parser(String... attributes) {
        GraphQLQueryParser parser = new GraphQLQueryParser();
        for (String attribute : attributes) {
            // For where {state: {equal: "ACTIVE", in: null}}, the argument for state is
            // {equal=ACTIVE, in=null}; the null entry is dropped, leaving one
            // AttributeFilter(state, EQUAL, "ACTIVE"). A key with no matching label throws from
            // fromLabel.
            parser.mapAttribute(attribute, argument -> ((Map<String, Object>) argument).entrySet().stream()
                    .filter(condition -> condition.getValue() != null)
                    .map(condition -> new AttributeFilter(attribute, FilterCondition.fromLabel(condition.getKey()), condition.getValue())));
        }
        return parser;
    }

    private static List<ObjectNode> query(Map<String, ObjectNode> cache, GraphQLQueryParser parser, DataFetchingEnvironment env) {
        // Filters are ANDed over a full scan of the cache values, and an empty filter list makes
        // allMatch true, so the whole cache comes back.
        List<AttributeFilter> filters = parser.apply(env.getArgument("where"));
        return cache.values().stream().filter(record -> filters.stream().allMatch(filter -> filter.test(record)))
                .collect(Collectors.toList());
    }

    private static Object value(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        // A missing or null property gives null. Numbers keep their numeric type and booleans stay
        // booleans, while text and any other node are sent as asText().
        return node.isNumber() ? node.numberValue() : node.isBoolean() ? (Object) node.booleanValue() : node.asText();
    }
}
