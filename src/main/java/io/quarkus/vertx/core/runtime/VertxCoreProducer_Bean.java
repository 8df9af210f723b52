package io.quarkus.vertx.core.runtime;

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
public class VertxCoreProducer_Bean implements InjectableBean<VertxCoreProducer>, Supplier<Object> {

    private final Set<Type> types;

    public VertxCoreProducer_Bean() {
        try {
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.VertxCoreProducer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxCoreProducer.class;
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
        return "09090e53576bbfbc77aad6dc7056786af2388c0a";
    }

    @Override
    public VertxCoreProducer create(CreationalContext<VertxCoreProducer> creationalContext) {
        VertxCoreProducer instance = new VertxCoreProducer();
        return instance;
    }

    @Override
    public VertxCoreProducer get(CreationalContext<VertxCoreProducer> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (VertxCoreProducer) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
