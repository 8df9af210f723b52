package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the mediator configurations with the bean container under "proxykey133". The
 * application declares no mediator method, so the list is empty.
 */
public class SmallRyeReactiveMessagingProcessor$build59 implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build59() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new ArrayList<>();
        results[0] = new SmallRyeReactiveMessagingRecorder();
        ((SmallRyeReactiveMessagingRecorder) results[0]).registerMediators((List) results[1],
                (BeanContainer) context.getValue("proxykey133"));
    }

}
