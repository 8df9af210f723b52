/*
 * Passes the bean container and the worker executor, both read from the shared startup context, to
 * a fresh context propagation recorder, so this task has to run after the tasks that publish those
 * two keys. Nothing goes back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Needs the bean container under "proxykey133" and the executor under "proxykey99".
 */
public class SmallRyeContextPropagationProcessor$build61 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build61() {
    }

    public void deploy(StartupContext startupContext) {
        // The one-slot array holds only the recorder that deploy_0 creates.
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) results[0]).configureRuntime((BeanContainer) context.getValue("proxykey133"),
                (ExecutorService) context.getValue("proxykey99"));
    }

}
