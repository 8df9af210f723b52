package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import graphql.GraphQL;

import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Serves the GraphQL API at /graphql on the HTTP router; with authentication enabled, a request
 * without an authenticated user is refused with 401.
 */
@ApplicationScoped
public class VertxRouterSetup {

    @Inject
    @ConfigProperty(name = "quarkus.oidc.enabled", defaultValue = "false")
    Boolean authEnabled;

    @Inject
    GraphQL graphQL;

    void setupRouter(@Observes Router router) {
        if (authEnabled) {
            router.route("/graphql").handler(ctx -> {
                if (ctx.user() == null) {
                    ctx.response().setStatusCode(401).end();
                } else {
                    ctx.next();
                }
            });
        }
        router.route("/graphql").handler(GraphQLHandler.create(graphQL));
    }
}
