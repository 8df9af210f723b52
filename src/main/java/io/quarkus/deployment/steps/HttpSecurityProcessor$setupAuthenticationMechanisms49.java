/*
 * Creates the HTTP security handlers through one HttpSecurityRecorder and publishes them in the
 * startup context. The authentication-mechanism handler is stored under "proxykey105" and the
 * permission-check handler under "proxykey106", where later tasks can read them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms49 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms49() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new HttpSecurityRecorder();
        context.putValue("proxykey105",
                ((HttpSecurityRecorder) results[0]).authenticationMechanismHandler());
        // Both handlers come from the same recorder instance held in slot 0.
        context.putValue("proxykey106",
                ((HttpSecurityRecorder) results[0]).permissionCheckHandler());
    }

}
