package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Publishes the main event loop group supplier under "proxykey110" and the boss one under
 * "proxykey115".
 */
public class VertxCoreProcessor$eventLoop37 implements StartupTask {

    public VertxCoreProcessor$eventLoop37() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxCoreRecorder();
        context.putValue("proxykey110", ((VertxCoreRecorder) results[0]).mainSupplier());
        context.putValue("proxykey115", ((VertxCoreRecorder) results[0]).bossSupplier());
    }

}
