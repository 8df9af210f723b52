/*
 * Runs ConfigRecorder.validateConfigProperties on a map of build-time properties. The map is
 * created empty and nothing is put in it, so validation always receives an empty map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuildStep$validateConfigProperties60 implements StartupTask {

    public ConfigBuildStep$validateConfigProperties60() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new HashMap<Object, Object>();
        Map<Object, Object> buildTimeConfigProperties = (Map<Object, Object>) results[1];

        // Slot 2 refers to the same map as slot 1. Slot 0 then takes the recorder, which accounts
        // for the three-entry array.
        results[2] = buildTimeConfigProperties;
        results[0] = new ConfigRecorder();
        ((ConfigRecorder) results[0])
                .validateConfigProperties((Map) results[2]);
    }

}
