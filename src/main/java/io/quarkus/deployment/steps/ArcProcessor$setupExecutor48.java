/*
 * Passes the ExecutorService stored under "proxykey99" in the startup context to a new
 * ArcRecorder's initExecutor. The task that stores that key must deploy before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor48 implements StartupTask {

    public ArcProcessor$setupExecutor48() {
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new ArcRecorder();
        ((ArcRecorder) results[0])
                .initExecutor((ExecutorService) context.getValue("proxykey99"));
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

}
