/*
 * Calls ArcRecorder.handleLifecycleEvents with the shutdown context and the bean container stored
 * under "proxykey133". ArcProcessor$generateResources56 stores that key, so it has to deploy
 * before this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent65 implements StartupTask {

    public LifecycleEventsBuildStep$startupEvent65() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new ArcRecorder();
        ((ArcRecorder) results[0]).handleLifecycleEvents((ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext"), ((BeanContainer) context.getValue("proxykey133")));
    }

}
