/*
 * Wraps the object stored under "proxykey113" in a one-element list and hands it to
 * BlockingOperationRecorder.control when deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP51 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP51() {
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // Slots 1 and 2 hold the same list. The recorder goes into slot 0 afterwards, so the array
        // needs three entries.
        results[1] = new ArrayList<>();
        Collection<java.lang.Object> instances = (Collection<Object>) results[1];
        instances.add(context.getValue("proxykey113"));
        results[2] = instances;
        results[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) results[0])
                .control((List) results[2]);
    }

    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

}
