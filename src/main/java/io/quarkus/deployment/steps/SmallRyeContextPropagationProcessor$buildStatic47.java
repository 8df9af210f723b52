package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the recorder the thread context providers and context manager extensions found on the
 * class path. Reads nothing from the context and puts nothing into it.
 */
public class SmallRyeContextPropagationProcessor$buildStatic47 implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic47() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new ArrayList<>();
        ((List) results[1]).add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        results[2] = new ArrayList<>();
        ((List) results[2]).add(new io.smallrye.context.propagators.rxjava2.RxJava2ContextPropagator());
        results[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) results[0]).configureStaticInit((List) results[1], (List) results[2]);
    }

}
