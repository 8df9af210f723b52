/*
 * Builds the worker executor at run time. The thread pool config root goes, with the shutdown
 * context and the NORMAL launch mode, into ExecutorRecorder.setupRunTime, and later tasks such as
 * the context propagation task read the returned executor from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the worker executor from the thread pool configuration and publishes it under
 * "proxykey99".
 */
public class ThreadPoolSetup$createExecutor40 implements StartupTask {

    public ThreadPoolSetup$createExecutor40() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // This static stays null until Config.createRunTimeConfig has filled it, so that call must
        // come before deploy.
        results[1] = Config.ThreadPoolConfig_2;
        results[0] = new ExecutorRecorder();
        context.putValue("proxykey99", ((ExecutorRecorder) results[0]).setupRunTime(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig) results[1],
                LaunchMode.valueOf("NORMAL")));
    }

}
