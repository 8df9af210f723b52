/*
 * Calls initializeWeb on a fresh recorder with the same vertx config root as the core task but no
 * bean container. The only other input is the shutdown context, and the result is stored in the
 * startup context for the HTTP tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Creates the Vert.x instance that serves HTTP and publishes it under "proxykey114".
 */
public class VertxCoreProcessor$buildWeb38 implements StartupTask {

    public VertxCoreProcessor$buildWeb38() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // This is the same static the other Vert.x tasks read, and it stays null until
        // Config.createRunTimeConfig runs.
        results[1] = Config.VertxConfiguration_2;
        results[0] = new VertxCoreRecorder();
        context.putValue("proxykey114", ((VertxCoreRecorder) results[0]).initializeWeb((VertxConfiguration) results[1],
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL")));
    }

}
