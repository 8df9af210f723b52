/*
 * Builds the bean container at startup and publishes it in the StartupContext. An ArcRecorder
 * creates the container from the shutdown context and stores it under "proxykey131". The task then
 * puts the object stored under "proxykey124" into a list, and a fixed set of class names into a
 * set. It passes the container, the list and the set to initBeanContainer and stores the result
 * under "proxykey133". InfinispanClientProcessor$build53 writes "proxykey124" and
 * LifecycleEventsBuildStep$startupEvent65 reads "proxykey133", so this task has to deploy after
 * the first and before the second.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ArcProcessor$generateResources56 implements StartupTask {

    public ArcProcessor$generateResources56() {
    }

    public void deploy(StartupContext startupContext) {
        // The five slots are used as follows: 0 holds the recorder, 1 and 2 hold the proxy list,
        // and 3 and 4 hold the class-name set.
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // Casts and recorder calls may fail with any throwable, including checked ones; each is
        // passed to sneakyThrow and leaves deploy unchanged.
        try {
            results[0] = new ArcRecorder();
            // The shutdown context is looked up under its class name as key. The container is read
            // back through the context at the initBeanContainer call instead of through a local
            // variable, so that call relies on this put happening first.
            context.putValue("proxykey131", ((ArcRecorder) results[0]).getContainer((ShutdownContext) context
                    .getValue("io.quarkus.runtime.ShutdownContext")));
            // Slots 1 and 2 end up referring to the same list object.
            results[1] = new ArrayList<>();
            Collection<java.lang.Object> proxies = (Collection<Object>) results[1];
            // The single element is whatever InfinispanClientProcessor$build53 stored from
            // configureInfinispan.
            proxies.add(context.getValue("proxykey124"));
            results[2] = proxies;
            // A HashSet keeps no insertion order and collapses repeated names. The 43 names added
            // below are all distinct, so the set ends with 43 entries.
            results[3] = new HashSet<String>();
            Collection<String> annotatedBeanClassNames = (Collection<String>) results[3];
            annotatedBeanClassNames.add("com.fasterxml.jackson.core.Versioned");
            annotatedBeanClassNames.add("io.quarkus.arc.impl.InjectableRequestContextController");
            annotatedBeanClassNames.add("java.lang.Float");
            annotatedBeanClassNames.add("java.util.concurrent.ExecutorService");
            annotatedBeanClassNames.add("java.io.Serializable");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators");
            annotatedBeanClassNames.add("io.quarkus.jackson.ObjectMapperProducer");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators");
            annotatedBeanClassNames.add("java.util.OptionalDouble");
            annotatedBeanClassNames.add("com.fasterxml.jackson.core.TreeCodec");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder");
            annotatedBeanClassNames.add("java.lang.Double");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators");
            annotatedBeanClassNames.add("java.util.OptionalLong");
            annotatedBeanClassNames.add("java.lang.Enum");
            annotatedBeanClassNames.add("io.quarkus.runtime.LaunchMode");
            annotatedBeanClassNames.add("java.lang.Object");
            annotatedBeanClassNames.add("java.lang.Iterable");
            annotatedBeanClassNames.add("java.util.concurrent.ScheduledExecutorService");
            annotatedBeanClassNames.add("com.fasterxml.jackson.core.ObjectCodec");
            annotatedBeanClassNames.add("io.reactivex.Flowable");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators");
            annotatedBeanClassNames.add("javax.enterprise.context.control.RequestContextController");
            annotatedBeanClassNames.add("io.smallrye.reactive.messaging.extension.ChannelProducer");
            annotatedBeanClassNames.add("io.smallrye.reactive.messaging.annotations.Emitter");
            annotatedBeanClassNames.add("java.util.OptionalInt");
            annotatedBeanClassNames.add("com.fasterxml.jackson.databind.ObjectMapper");
            annotatedBeanClassNames.add("java.lang.AutoCloseable");
            annotatedBeanClassNames.add("io.netty.util.concurrent.EventExecutorGroup");
            annotatedBeanClassNames.add("org.reactivestreams.Publisher");
            annotatedBeanClassNames.add("javax.json.bind.Jsonb");
            annotatedBeanClassNames.add("java.util.List");
            annotatedBeanClassNames.add("java.lang.Integer");
            annotatedBeanClassNames.add("io.netty.channel.EventLoopGroup");
            annotatedBeanClassNames.add("io.quarkus.arc.runtimebean.RuntimeBeanProducers");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators");
            annotatedBeanClassNames.add("java.util.concurrent.Executor");
            annotatedBeanClassNames.add("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators");
            annotatedBeanClassNames.add("io.quarkus.arc.runtime.LaunchModeProducer");
            annotatedBeanClassNames.add("java.util.Set");
            annotatedBeanClassNames.add("java.lang.Number");
            annotatedBeanClassNames.add("java.util.Collection");
            annotatedBeanClassNames.add("java.lang.Comparable");
            results[4] = annotatedBeanClassNames;
            // The raw List and Collection casts pass the proxy list and the name set through
            // unchanged. LifecycleEventsBuildStep$startupEvent65 later casts the stored result to
            // BeanContainer.
            context.putValue("proxykey133",
                    ((ArcRecorder) results[0])
                            .initBeanContainer((ArcContainer) context.getValue("proxykey131"),
                                    (List) results[2], (Collection) results[4]));
        } catch (Throwable t) {
            // sneakyThrow always throws, so this statement is never reached normally. It only
            // marks the end of the catch path for Java.
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // At the call site T is inferred as RuntimeException, and the cast to T is erased, so the
        // original throwable propagates with its own type whether or not it is checked.
        throw (T) t;
    }

}
