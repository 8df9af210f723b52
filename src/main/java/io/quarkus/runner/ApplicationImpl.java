/*
 * Starts and stops the application in two phases that share one StartupContext. The static
 * initializer sets system properties, initializes static config, creates the context and runs the
 * static-init steps in a fixed order. doStart sets the same properties again, builds run-time
 * config, runs the run-time steps against that same context and prints startup timing. doStop
 * closes the context. A failure in either phase closes the context and is rethrown wrapped in a
 * RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

public class ApplicationImpl extends io.quarkus.runtime.Application {
    /**
     * Assigned during static init and used by doStart to log a startup failure.
     */
    static org.jboss.logging.Logger LOG;

    /**
     * Filled once by the static initializer, then read by doStart and closed by doStop.
     */
    static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads its manager property when LogManager initializes, so it is set
        // before config, logging or any step runs.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("io.netty.noUnsafe", "true");
        io.quarkus.runtime.Timing.staticInitStarted();
        // Static config is made ready before the logger is fetched and before any step reads it.
        io.quarkus.runtime.generated.Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        io.quarkus.runtime.StartupContext context = new io.quarkus.runtime.StartupContext();
        ApplicationImpl.STARTUP_CONTEXT = context;

        try {
            // Every step deploys into the one context, in this order, starting with static logging
            // setup.
            new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit46().deploy(context);
            new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic47().deploy(context);
            new io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms49().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop37().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector45().deploy(context);
            new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP51().deploy(context);
            new io.quarkus.deployment.steps.RuntimeBeanProcessor$build52().deploy(context);
            new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build54().deploy(context);
            new io.quarkus.deployment.steps.InfinispanClientProcessor$build53().deploy(context);
            new io.quarkus.deployment.steps.ArcProcessor$generateResources56().deploy(context);
            new io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build59().deploy(context);
        } catch (Throwable t) {
            // Closing releases what earlier steps registered; the thrown exception makes class
            // initialization fail, so doStart cannot run with a half-built context.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // The same three properties are set again here, before any run-time step runs.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("io.netty.noUnsafe", "true");
        io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
        io.quarkus.runtime.Timing.mainStarted();
        // Reuses the context filled by the static initializer, which has finished before any
        // instance method can run.
        io.quarkus.runtime.StartupContext context = STARTUP_CONTEXT;

        try {
            // Run-time config exists before the first run-time step, and configuration is
            // validated only after most steps have deployed.
            Config.createRunTimeConfig();
            new io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass35().deploy(context);
            new io.quarkus.deployment.steps.InfinispanClientProcessor$configureRuntimeProperties44().deploy(context);
            new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit42().deploy(context);
            new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor40().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$cors43().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler36().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$buildWeb38().deploy(context);
            new io.quarkus.deployment.steps.ArcProcessor$setupExecutor48().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount41().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter57().deploy(context);
            new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build61().deploy(context);
            new io.quarkus.deployment.steps.VertxCoreProcessor$build58().deploy(context);
            new io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties60().deploy(context);
            new io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter63().deploy(context);
            new io.quarkus.deployment.steps.VertxProcessor$build64().deploy(context);
            new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent65().deploy(context);
            // Prints the startup time along with the application name, version strings, enabled
            // feature list and the active profile.
            io.quarkus.runtime.Timing.printStartupTime("data-index-service", "0.7.0", "1.1.0.Final",
                    "cdi, infinispan-client, security, smallrye-context-propagation, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, smallrye-reactive-streams-operators, vertx, vertx-graphql, vertx-web",
                    ProfileManager.getActiveProfile(), false);
        } catch (Throwable t) {
            // Unlike the static phase, the logger exists here, so the failure is logged before the
            // context is closed.
            LOG.error("Failed to start application", t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Closing the shared context releases what both startup phases registered in it.
        STARTUP_CONTEXT.close();
    }
}
