/*
 * Builds a map from two supplier names to the objects stored in the startup context under
 * "proxykey110" and "proxykey115". The map is passed to ArcRecorder.initSupplierBeans, so the
 * tasks that store those keys must deploy before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class RuntimeBeanProcessor$build52 implements StartupTask {

    public RuntimeBeanProcessor$build52() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new HashMap<String, Object>();
        Map<String, Object> suppliers = (Map<String, Object>) results[1];
        // Both names begin with io_netty_channel_EventLoopGroup but differ in their suffix, so the
        // HashMap keeps two separate entries. Putting the same name a second time would replace
        // the first value.
        suppliers.put("io_netty_channel_EventLoopGroup_b33f6aa17ac3a5d9763bb57c8512f8fafd11580e",
                context.getValue("proxykey110"));
        suppliers.put("io_netty_channel_EventLoopGroup_2345333c423cbc78a3a59111ff8200c149f1ee62",
                context.getValue("proxykey115"));
        // Slot 2 refers to the same map as slot 1, and slot 0 then takes the recorder.
        results[2] = suppliers;
        results[0] = new ArcRecorder();
        ((ArcRecorder) results[0])
                .initSupplierBeans((Map) results[2]);
    }

}
