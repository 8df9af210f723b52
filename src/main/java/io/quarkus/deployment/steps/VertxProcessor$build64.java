/*
 * Startup task that calls VertxRecorder.configureVertx with the supplier under proxykey141, an
 * empty map, the shutdown context and a codec map. It then calls forceStart on the same supplier
 * and stores the result under proxykey144.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build64 implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$build64() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        Object[] result = new Object[5];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        Object $result1;
        // Slots 1 and 2 point to the same empty map, which is passed as the second argument to
        // configureVertx.
        $result1 = new java.util.HashMap();
        result[2] = $result1;
        result[1] = $result1;
        // Slots 3 and 4 point to a second map, which gets the one codec entry below and is passed
        // as the last argument.
        $result1 = new java.util.HashMap();
        result[4] = $result1;
        result[3] = $result1;
        // The event bus's default codec for each message class, by codec class.
        ((java.util.Map) result[4]).put(com.fasterxml.jackson.databind.node.ObjectNode.class, org.kie.kogito.index.vertx.ObjectNodeMessageCodec.class);
        $result1 = new io.quarkus.vertx.runtime.VertxRecorder();
        result[0] = $result1;
        {
            ((io.quarkus.vertx.runtime.VertxRecorder) result[0]).configureVertx((java.util.function.Supplier) context.getValue("proxykey141"), (java.util.Map) result[2], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.Map) result[4]);
        }
        {
            // forceStart reads the same proxykey141 supplier that configureVertx received, so the
            // configuration step comes first.
            Object $result3 = ((io.quarkus.vertx.runtime.VertxRecorder) result[0]).forceStart((java.util.function.Supplier) context.getValue("proxykey141"));
            context.putValue("proxykey144", $result3);
        }
    }
}
