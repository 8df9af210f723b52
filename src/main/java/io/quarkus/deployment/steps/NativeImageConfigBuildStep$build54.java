/*
 * Enables SSL native support by passing a constant true to
 * SslContextConfigurationRecorder.setSslNativeEnabled. The flag is fixed here and is not read from
 * configuration or from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build54 implements StartupTask {

    public NativeImageConfigBuildStep$build54() {
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new SslContextConfigurationRecorder();
        Boolean shouldRegister = true;
        ((SslContextConfigurationRecorder) results[0]).setSslNativeEnabled(shouldRegister);
    }

    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
