/*
 * Asks a fresh Vert.x recorder for its detector and stores it in the startup context. It reads no
 * config and no context values, so it adds no ordering needs of its own.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Publishes the IO thread detector under "proxykey113" for the blocking operation task.
 */
public class VertxCoreProcessor$ioThreadDetector45 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector45() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxCoreRecorder();
        context.putValue("proxykey113", ((VertxCoreRecorder) results[0]).detector());
    }

}
