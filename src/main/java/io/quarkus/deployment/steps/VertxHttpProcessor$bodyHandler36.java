/*
 * Startup task that creates the HTTP request body handler from the HttpConfiguration_2
 * configuration object through VertxHttpRecorder.createBodyHandler. It stores the handler in the
 * startup context under "proxykey108", where later tasks look it up by that key.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$bodyHandler36 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$bodyHandler36() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Two slots: index 1 holds the configuration and index 0 the recorder, and deploy_0 fills
        // both before the call reads them.
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        Object $result1;
        $result1 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        result[1] = $result1;
        $result1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        result[0] = $result1;
        {
            Object $result2 = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) result[0]).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) result[1]);
            context.putValue("proxykey108", $result2);
        }
    }
}
