/*
 * Calls NettyRecorder.eagerlyInitChannelId on a new recorder each time deploy runs. It reads
 * nothing from the startup context and stores nothing in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass35 implements StartupTask {

    public NettyProcessor$eagerlyInitClass35() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new NettyRecorder();
        ((NettyRecorder) results[0]).eagerlyInitChannelId();
    }

}
