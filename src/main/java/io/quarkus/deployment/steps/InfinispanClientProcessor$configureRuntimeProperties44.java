/*
 * Passes the runtime client configuration held in the static field
 * Config.InfinispanClientRuntimeConfig_2 to InfinispanRecorder.configureRuntimeProperties. It
 * reads nothing from the startup context and stores nothing in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig;
import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class InfinispanClientProcessor$configureRuntimeProperties44 implements StartupTask {

    public InfinispanClientProcessor$configureRuntimeProperties44() {
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // The static field is read when deploy runs, so the configuration it holds at that moment
        // is the one applied.
        results[1] = Config.InfinispanClientRuntimeConfig_2;
        InfinispanClientRuntimeConfig config = (InfinispanClientRuntimeConfig) results[1];
        results[0] = new InfinispanRecorder();
        ((InfinispanRecorder) results[0]).configureRuntimeProperties(config);
    }

    public void deploy(StartupContext context) {
        // The two slots hold the recorder at 0 and the configuration at 1.
        deploy_0(context, new Object[2]);
    }

}
