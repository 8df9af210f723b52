/*
 * Bean metadata for the Jackson ObjectMapper made by ObjectMapperProducer.objectMapper. create
 * fetches the declaring producer instance, resolves the Instance<ObjectMapperCustomizer> parameter
 * and calls the producer method with it. get goes through the active singleton context, which
 * calls create only when it holds no mapper yet, so every injection point shares one mapper. The
 * declaring bean is passed in by the components provider, so the ObjectMapperProducer bean has to
 * be built first.
 */
package io.quarkus.jackson;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * @see ObjectMapperProducer#objectMapper
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_7b9f3a5eda7a6656d6c762efa47f970c98a86839_Bean implements InjectableBean<com.fasterxml.jackson.databind.ObjectMapper>, Supplier<Object> {

    /**
     * This set is fixed in the constructor and wrapped as unmodifiable, so callers cannot change
     * the bean's types.
     */
    private final Set<Type> types;

    /**
     * Default_ComponentsProvider passes the ObjectMapperProducer bean itself here, because each
     * bean is a Supplier of itself.
     */
    private final Supplier<InjectableBean<?>> declaringProviderSupplier;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    public ObjectMapperProducer_ProducerMethod_objectMapper_7b9f3a5eda7a6656d6c762efa47f970c98a86839_Bean(Supplier<InjectableBean<?>> declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Describes an injection of Instance<ObjectMapperCustomizer> with the Default
            // qualifier into parameter 0 of objectMapper(Instance). It is built once and handed
            // out unchanged by the fixed supplier.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.InstanceProvider<>(new io.quarkus.arc.impl.ParameterizedTypeImpl(javax.enterprise.inject.Instance.class, ObjectMapperCustomizer.class), java.util.Collections.singleton(javax.enterprise.inject.Default.Literal.INSTANCE), this, new java.util.HashSet<>(), io.quarkus.arc.impl.Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", javax.enterprise.inject.Instance.class), 0));
            java.util.Set<Type> types = new java.util.HashSet<>();
            // The bean's types are the mapper, its supertypes ObjectCodec and TreeCodec, Versioned
            // and Object. Loading them through the context class loader makes a missing class fail
            // here, and the error is rethrown unchanged.
            types.add(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("com.fasterxml.jackson.core.ObjectCodec", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("com.fasterxml.jackson.core.TreeCodec", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("com.fasterxml.jackson.core.Versioned", true, Thread.currentThread().getContextClassLoader()));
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
        return "7b9f3a5eda7a6656d6c762efa47f970c98a86839";
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        // Returns the producer bean, not an instance of it.
        return declaringProviderSupplier.get();
    }

    @Override
    public com.fasterxml.jackson.databind.ObjectMapper create(CreationalContext<com.fasterxml.jackson.databind.ObjectMapper> creationalContext) {
        // The supplied bean's get goes through the singleton context, so this yields the one
        // shared ObjectMapperProducer. A new creational context owned by this bean is used for
        // that lookup.
        Object declaring = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl<>(this));
        ObjectMapperProducer producer = (ObjectMapperProducer) declaring;
        InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
        // The argument is resolved with a child of the given creational context rather than a new
        // one, which keeps it under the mapper's creation.
        javax.enterprise.inject.Instance argument = (javax.enterprise.inject.Instance) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        // A RuntimeException from resolution or from the producer passes through unwrapped, unlike
        // the injections in LifecycleEventRunner_Bean, which add a message.
        return producer.objectMapper(argument);
    }

    @Override
    public com.fasterxml.jackson.databind.ObjectMapper get(CreationalContext<com.fasterxml.jackson.databind.ObjectMapper> creationalContext) {
        // The singleton context calls create on the first request and returns the stored mapper
        // after that.
        return (com.fasterxml.jackson.databind.ObjectMapper) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Object get() {
        // This is how the components provider hands this bean to the beans that take the mapper,
        // such as JsonDataFormatMarshaller_Bean.
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
