/*
 * Computes the count with a fresh recorder from the vertx config root. Like the other run-time
 * tasks, it relies on Config.VertxConfiguration_2 having been filled first, and it reads nothing
 * from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Publishes the event loop count supplier under "proxykey117"; the server start reads it.
 */
public class VertxCoreProcessor$eventLoopCount41 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount41() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = Config.VertxConfiguration_2;
        results[0] = new VertxCoreRecorder();
        context.putValue("proxykey117",
                ((VertxCoreRecorder) results[0]).calculateEventLoopThreads((VertxConfiguration) results[1]));
    }

}
