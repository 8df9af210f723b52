/*
 * Sets up logging at runtime by passing the LogConfig from the static field Config.LogConfig_2 to
 * LoggingSetupRecorder.initializeLogging. Two newly created lists go with it, one for handlers and
 * one for filters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit42 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit42() {
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = Config.LogConfig_2;
        LogConfig logConfig = (LogConfig) results[1];
        // Slots 2 and 3 hold the same handlers list, and slots 4 and 5 hold the same filters list.
        // Nothing is added to either list, so the recorder receives two empty lists.
        results[2] = new ArrayList<>();
        List handlers = (List) results[2];
        results[3] = handlers;
        results[4] = new ArrayList<>();
        List filters = (List) results[4];
        results[5] = filters;
        results[0] = new LoggingSetupRecorder();
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) results[0];
        recorder.initializeLogging(logConfig, handlers, filters);
    }

    public void deploy(StartupContext context) {
        // Six slots cover indices 0 to 5, with the recorder stored last in slot 0.
        deploy_0(context, new Object[6]);
    }

}
