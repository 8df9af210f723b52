package io.quarkus.jackson;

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
public class ObjectMapperProducer_Bean implements InjectableBean<ObjectMapperProducer>, Supplier<Object> {

    private final Set<Type> types;

    public ObjectMapperProducer_Bean() {
        try {
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.jackson.ObjectMapperProducer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return ObjectMapperProducer.class;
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
        return "8c2c951cd9843e188b5f24e070a627ae6f86f271";
    }

    @Override
    public ObjectMapperProducer create(CreationalContext<ObjectMapperProducer> creationalContext) {
        ObjectMapperProducer instance = new ObjectMapperProducer();
        return instance;
    }

    @Override
    public ObjectMapperProducer get(CreationalContext<ObjectMapperProducer> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (ObjectMapperProducer) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
