/*
 * Calls LoggingSetupRecorder.initializeLoggingForImageBuild on a new recorder. Unlike the runtime
 * logging task, it takes no LogConfig, handler list, filter list or startup-context value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit46 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingStaticInit46() {
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new LoggingSetupRecorder();
        LoggingSetupRecorder recorder = (LoggingSetupRecorder) results[0];
        recorder.initializeLoggingForImageBuild();
    }

    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
