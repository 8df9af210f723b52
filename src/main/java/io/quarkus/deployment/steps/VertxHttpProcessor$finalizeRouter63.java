/*
 * Startup task that wraps three handlers already in the startup context into SimpleFilters with
 * priorities 200, 100 and 300. It passes them to VertxHttpRecorder.finalizeRouter along with the
 * bean container and two RuntimeValues, then starts the HTTP server with the same recorder. It
 * reads proxykey103, proxykey105, proxykey106, proxykey114, proxykey117, proxykey129 and
 * proxykey133, so it must run after the tasks that store them; the CORS and router-initialisation
 * tasks shown here supply proxykey103 and proxykey129. Any throwable is rethrown unchecked.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter63 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter63() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // Ten scratch slots: 7 and 8 hold the filter list, the even slots 2, 4 and 6 hold the
        // configured filters, 0 holds the recorder and 9 holds the HTTP configuration.
        Object[] result = new Object[10];
        deploy_0(context, result);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] result) {
        try {
            Object $result1;
            // The list gets the filters in the order 200, 100, 300, and each filter also carries
            // its own priority value set below.
            $result1 = new java.util.ArrayList();
            result[7] = $result1;
            $result1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            result[1] = $result1;
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $result1).setHandler((io.vertx.core.Handler) context.getValue("proxykey105"));
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $result1).setPriority(200);
            result[2] = $result1;
            $result1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            result[3] = $result1;
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $result1).setHandler((io.vertx.core.Handler) context.getValue("proxykey106"));
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $result1).setPriority(100);
            result[4] = $result1;
            $result1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
            result[5] = $result1;
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $result1).setHandler((io.vertx.core.Handler) context.getValue("proxykey103"));
            ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) $result1).setPriority(300);
            result[6] = $result1;
            $result1 = result[7];
            ((java.util.List) $result1).add(result[2]);
            ((java.util.List) $result1).add(result[4]);
            ((java.util.List) $result1).add(result[6]);
            result[8] = $result1;
            $result1 = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
            result[0] = $result1;
            {
                ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) result[0]).finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey133"), null, (java.util.List) result[8], (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey114"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey129"), "/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, null);
            }
            // startServer is given the same proxykey114 value that was passed to finalizeRouter,
            // uses the NORMAL launch mode and receives the literal "graphql-ws" as its last
            // argument.
            result[9] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) result[0]).startServer((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey114"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.vertx.http.runtime.HttpConfiguration) result[9], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true, (java.util.function.Supplier) context.getValue("proxykey117"), "graphql-ws");
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave deploy_0 without a throws clause; the
            // throw keyword is only there for the compiler, because the call itself always throws.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased to Throwable at runtime, so the original exception, checked or not,
     * is thrown unchanged and not wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
