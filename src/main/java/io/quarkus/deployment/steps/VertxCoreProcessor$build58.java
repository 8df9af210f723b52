/*
 * Sets up the core Vert.x instance at run time. configureVertx receives the bean container from
 * the startup context, the vertx config root, the NORMAL launch mode and the shutdown context, and
 * whatever it returns is stored for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * Configures the core Vert.x instance with the bean container under "proxykey133" and publishes
 * its supplier under "proxykey141".
 */
public class VertxCoreProcessor$build58 implements StartupTask {

    public VertxCoreProcessor$build58() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = Config.VertxConfiguration_2;
        results[0] = new VertxCoreRecorder();
        // The bean container must already be stored under "proxykey133" when this runs, so this
        // task follows the one that publishes it.
        context.putValue("proxykey141", ((VertxCoreRecorder) results[0]).configureVertx(
                (BeanContainer) context.getValue("proxykey133"), (VertxConfiguration) results[1], LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

}
