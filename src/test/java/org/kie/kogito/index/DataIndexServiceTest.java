/*
 * Runs the service in-process through ApplicationImpl, seeds two Hot Rod caches with JSON records,
 * and checks the GraphQL answers over HTTP. start runs once for the class: it starts the
 * application first and then writes the records with a separate Hot Rod client. stop clears both
 * caches before it shuts down the client and the application. The tests only read this shared
 * data, so they do not depend on one another's order.
 */
package org.kie.kogito.index;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import io.quarkus.runner.ApplicationImpl;

import org.infinispan.client.hotrod.DataFormat;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.configuration.ConfigurationBuilder;
import org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.commons.marshall.UTF8StringMarshaller;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the service the way GeneratedMain does, against the Hot Rod stand-in, and queries it
 * over HTTP.
 */
public class DataIndexServiceTest {

    /**
     * AuthEnabledTest and MissingTemplateTest set the same HTTP port, so they cannot run at the
     * same time as this class.
     */
    static final int PORT = 18180;

    static ApplicationImpl application;
    static RemoteCacheManager hotRod;

    @BeforeAll
    static void start() {
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        application = new ApplicationImpl();
        application.start(new String[0]);
        hotRod = hotRodClient();
        // The JSON data format sends the String values as JSON text instead of through the
        // ProtoStream marshaller configured on the client.
        RemoteCache<String, String> processes = json(hotRod.getCache("processinstances"));
        // p1 and p2 store start as ISO text and p3 as epoch milliseconds, so the time filters are
        // checked against both forms. Only p1 has a processName and only p2 has an end.
        processes.put("p1", "{\"id\":\"p1\",\"processId\":\"travels\",\"processName\":\"Travels\",\"state\":\"ACTIVE\",\"start\":\"2019-08-20T19:26:02.092Z\"}");
        processes.put("p2", "{\"id\":\"p2\",\"processId\":\"travels\",\"state\":\"COMPLETED\",\"start\":\"2019-08-21T10:00:00Z\",\"end\":\"2019-08-22T10:00:00Z\"}");
        processes.put("p3", "{\"id\":\"p3\",\"processId\":\"hotels\",\"state\":\"ABORTED\",\"start\":1566424800000}");
        json(hotRod.getCache("usertaskinstances")).put("t1",
                "{\"id\":\"t1\",\"processInstanceId\":\"p1\",\"processId\":\"travels\",\"name\":\"Approve\",\"state\":\"Ready\",\"started\":\"2019-08-20T19:30:00Z\"}");
    }

    @AfterAll
    static void stop() {
        hotRod.getCache("processinstances").clear();
        hotRod.getCache("usertaskinstances").clear();
        hotRod.stop();
        application.stop();
    }

    static RemoteCacheManager hotRodClient() {
        ConfigurationBuilder builder = new ConfigurationBuilder();
        builder.addServer().host("127.0.0.1").port(11222);
        builder.marshaller(new ProtoStreamMarshaller());
        return new RemoteCacheManager(builder.build());
    }

    static RemoteCache<String, String> json(RemoteCache<String, String> cache) {
        return cache.withDataFormat(DataFormat.builder().valueType(MediaType.APPLICATION_JSON).valueMarshaller(new UTF8StringMarshaller()).build());
    }

    /**
     * Wraps the query in a JSON object under "query" and escapes each double quote. For example,
     * equal: "p1" is sent as equal: \"p1\" inside the JSON string.
     */
    static HttpResponse<String> query(String query) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"query\":\"" + query.replace("\"", "\\\"") + "\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void createsItsCachesFromTheTemplate() {
        assertTrue(hotRod.getCacheNames().containsAll(java.util.List.of("processinstances", "usertaskinstances")));
    }

    @Test
    void answersQueriesWithTheMatchingRecords() throws Exception {
        // Only p1 is ACTIVE, so exactly one record comes back, with its fields in the order they
        // were selected.
        HttpResponse<String> response = query("{ ProcessInstances(where: {state: {equal: ACTIVE}}) { id processId processName state start } }");
        assertEquals(200, response.statusCode());
        assertEquals("{\"data\":{\"ProcessInstances\":[{\"id\":\"p1\",\"processId\":\"travels\",\"processName\":\"Travels\",\"state\":\"ACTIVE\",\"start\":\"2019-08-20T19:26:02.092Z\"}]}}",
                response.body());
    }

    @Test
    void filtersOnTimeRangesListsAndNothing() throws Exception {
        // Only p3's epoch-millisecond start lies after the bound, and it comes back as ISO text in
        // UTC with a trailing Z.
        assertEquals("{\"data\":{\"ProcessInstances\":[{\"id\":\"p3\",\"start\":\"2019-08-21T22:00:00Z\"}]}}",
                query("{ ProcessInstances(where: {start: {after: \"2019-08-21T12:00:00Z\"}}) { id start } }").body());
        // With both bounds, p2's start falls inside the range, while p3's lies past the upper
        // bound.
        assertEquals("{\"data\":{\"ProcessInstances\":[{\"id\":\"p2\"}]}}",
                query("{ ProcessInstances(where: {start: {after: \"2019-08-21T00:00:00Z\", before: \"2019-08-21T12:00:00Z\"}}) { id } }").body());
        // Results are compared as id sets, so the order in which the store returns records does
        // not matter.
        assertEquals(java.util.Set.of("p2", "p3"), ids(query("{ ProcessInstances(where: {state: {in: [COMPLETED, ABORTED]}}) { id } }").body()));
        // A query with no where argument applies no filter and returns all three records.
        assertEquals(java.util.Set.of("p1", "p2", "p3"), ids(query("{ ProcessInstances { id } }").body()));
        assertEquals("{\"data\":{\"UserTaskInstances\":[{\"id\":\"t1\",\"name\":\"Approve\"}]}}",
                query("{ UserTaskInstances(where: {processInstanceId: {equal: \"p1\"}}) { id name } }").body());
    }

    @Test
    void answersBadQueriesWithErrors() throws Exception {
        // The unknown field "stat" is reported in an "errors" entry of a 200 response, not as an
        // HTTP error status.
        HttpResponse<String> misspelt = query("{ ProcessInstances { id stat } }");
        assertEquals(200, misspelt.statusCode());
        assertTrue(misspelt.body().contains("\"errors\""), misspelt.body());
        // Text that is not an ISO date-time fails the DateTime scalar's parsing and is reported
        // the same way.
        HttpResponse<String> badTime = query("{ ProcessInstances(where: {start: {after: \"yesterday\"}}) { id } }");
        assertEquals(200, badTime.statusCode());
        assertTrue(badTime.body().contains("\"errors\""), badTime.body());
    }

    @Test
    void sendsJsonObjectsOverTheEventBus() {
        // Vert.x looks up a message codec for the body's type when sending, so this passes only if
        // the running application can encode an ObjectNode. No consumer at the address is needed
        // for send not to throw.
        io.vertx.core.eventbus.EventBus eventBus = io.quarkus.vertx.runtime.VertxRecorder.getVertx().eventBus();
        assertDoesNotThrow(() -> eventBus.send("nobody", new com.fasterxml.jackson.databind.ObjectMapper().createObjectNode()));
    }

    /**
     * Collects every "id" value found anywhere in the body. Both order and duplicates are dropped.
     */
    static java.util.Set<String> ids(String body) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\"id\":\"([^\"]+)\"").matcher(body);
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }
        return ids;
    }
}
