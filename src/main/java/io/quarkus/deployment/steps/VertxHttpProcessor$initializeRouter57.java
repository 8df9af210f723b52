/*
 * Startup task that builds the application router through VertxHttpRecorder.initializeRouter,
 * using the RuntimeValue stored under proxykey114, the NORMAL launch mode and the shutdown
 * context. It stores the result as proxykey129 for the router finalization task.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter57 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter57() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[1];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        Object $result1;
        $result1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        result[0] = $result1;
        {
            // This task must run before finalizeRouter, because that task reads proxykey129 back
            // from the context.
            Object $result2 = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) result[0]).initializeRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey114"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
            context.putValue("proxykey129", $result2);
        }
    }
}
