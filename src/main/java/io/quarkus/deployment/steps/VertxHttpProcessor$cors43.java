/*
 * Startup task that asks a CORSRecorder for a CORS handler built from HttpConfiguration_2 and
 * stores it in the startup context under "proxykey103". The router finalization task in this
 * document reads that key back as its priority-300 filter.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors43 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$cors43() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Slot 1 carries the configuration and slot 0 the recorder; both are set before
        // corsHandler is called.
        Object[] result = new Object[2];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        Object $result1;
        $result1 = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        result[1] = $result1;
        $result1 = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        result[0] = $result1;
        {
            Object $result2 = ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) result[0]).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration) result[1]);
            context.putValue("proxykey103", $result2);
        }
    }
}
