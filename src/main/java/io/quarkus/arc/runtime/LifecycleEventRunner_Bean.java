package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * @generated
 */
public class LifecycleEventRunner_Bean implements InjectableBean<LifecycleEventRunner>, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2;

    public LifecycleEventRunner_Bean() {
        try {
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.EventProvider<>(io.quarkus.runtime.StartupEvent.class, new java.util.HashSet<>()));
            this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.EventProvider<>(io.quarkus.runtime.ShutdownEvent.class, new java.util.HashSet<>()));
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LifecycleEventRunner", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return LifecycleEventRunner.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> getScope() {
        return javax.inject.Singleton.class;
    }

    @Override
    public String getIdentifier() {
        return "ae976a9943dffe3a143cbb6e6537dc71c1f29d58";
    }

    @Override
    public LifecycleEventRunner create(CreationalContext<LifecycleEventRunner> creationalContext) {
        javax.enterprise.event.Event value1;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
            value1 = (javax.enterprise.event.Event) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.event.Event io.quarkus.arc.runtime.LifecycleEventRunner.startup", e);
        }
        javax.enterprise.event.Event value2;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier2.get();
            value2 = (javax.enterprise.event.Event) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.event.Event io.quarkus.arc.runtime.LifecycleEventRunner.shutdown", e);
        }
        LifecycleEventRunner instance = new LifecycleEventRunner();
        instance.startup = value1;
        instance.shutdown = value2;
        return instance;
    }

    @Override
    public LifecycleEventRunner get(CreationalContext<LifecycleEventRunner> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (LifecycleEventRunner) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
