package io.smallrye.config.inject;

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
public class ConfigProducer_Bean implements InjectableBean<ConfigProducer>, Supplier<Object> {

    private final Set<Type> types;

    public ConfigProducer_Bean() {
        try {
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.smallrye.config.inject.ConfigProducer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return ConfigProducer.class;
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
        return "0ac5adc51767062b6881d94644de0f78f8567615";
    }

    @Override
    public ConfigProducer create(CreationalContext<ConfigProducer> creationalContext) {
        ConfigProducer instance = new ConfigProducer();
        return instance;
    }

    @Override
    public ConfigProducer get(CreationalContext<ConfigProducer> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (ConfigProducer) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
