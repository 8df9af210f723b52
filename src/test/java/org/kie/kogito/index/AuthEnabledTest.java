/*
 * Starts the whole application with quarkus.oidc.enabled set to true. It expects an anonymous
 * GraphQL query to get 401 from the check that VertxRouterSetup places ahead of the GraphQL
 * handler.
 */
package org.kie.kogito.index;

import io.quarkus.runner.ApplicationImpl;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * With authentication enabled, a GraphQL request without an authenticated user is refused.
 */
public class AuthEnabledTest {

    @Test
    void refusesUnauthenticatedQueries() throws Exception {
        System.setProperty("quarkus.http.port", String.valueOf(DataIndexServiceTest.PORT));
        System.setProperty("quarkus.oidc.enabled", "true");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        // The finally block stops the application even when the assertion fails, which frees the
        // shared HTTP port for the other classes that use it.
        try {
            assertEquals(401, DataIndexServiceTest.query("{ ProcessInstances { id } }").statusCode());
        } finally {
            application.stop();
        }
    }
}
