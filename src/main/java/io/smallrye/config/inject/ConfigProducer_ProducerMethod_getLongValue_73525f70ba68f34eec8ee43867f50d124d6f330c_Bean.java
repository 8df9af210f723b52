/*
 * Supplies Long values for injection by calling getLongValue on the declaring ConfigProducer,
 * passing it the injection point being served. The constructor fixes the bean's types and
 * qualifiers once. create fetches the declaring bean's instance, resolves the current
 * InjectionPoint through an InjectionPointProvider and delegates to the producer method. get runs
 * create on every call instead of caching, and ties each value to the caller's creational context.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * @see ConfigProducer#getLongValue
 */
public class ConfigProducer_ProducerMethod_getLongValue_73525f70ba68f34eec8ee43867f50d124d6f330c_Bean implements InjectableBean<Long>, Supplier<Object> {

    /**
     * Long and Object, the types an injection point may request to be matched to this bean.
     */
    private final Set<Type> types;

    /**
     * The ConfigProperty literal built below together with Any, compared by the container against
     * an injection point's qualifiers.
     */
    private final Set<java.lang.annotation.Annotation> qualifiers;

    /**
     * Read on every call rather than resolved once in the constructor.
     */
    private final Supplier<InjectableBean<?>> declaringProviderSupplier;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    public ConfigProducer_ProducerMethod_getLongValue_73525f70ba68f34eec8ee43867f50d124d6f330c_Bean(Supplier<InjectableBean<?>> declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Yields the InjectionPoint currently being injected, which becomes the producer
            // method's argument.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.InjectionPointProvider());
            java.util.Set<Type> types = new java.util.HashSet<>();
            // Class.forName can throw the checked ClassNotFoundException, which the catch rethrows
            // unwrapped.
            types.add(Class.forName("java.lang.Long", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
            java.util.Set<java.lang.annotation.Annotation> qualifiers = new java.util.HashSet<>();
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral(org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE, ""));
            qualifiers.add(javax.enterprise.inject.Any.Literal.INSTANCE);
            this.qualifiers = java.util.Collections.unmodifiableSet(qualifiers);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        // Names ConfigProducer, the class declaring the producer method, not Long.
        return ConfigProducer.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<java.lang.annotation.Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public String getIdentifier() {
        return "73525f70ba68f34eec8ee43867f50d124d6f330c";
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Long create(CreationalContext<Long> creationalContext) {
        // The receiver comes from the declaring bean's own get with a new context owned by this
        // bean, so that get decides whether an existing instance is reused.
        Object declaring = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl<>(this));
        ConfigProducer producer = (ConfigProducer) declaring;
        InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
        // A child of the caller's context ties whatever the provider creates to the same parent as
        // the produced value.
        javax.enterprise.inject.spi.InjectionPoint argument = (javax.enterprise.inject.spi.InjectionPoint) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        return producer.getLongValue(argument);
    }

    @Override
    public Long get(CreationalContext<Long> creationalContext) {
        // No context lookup: two injection points each receive a separately produced value.
        Long instance = create(creationalContext);
        // Registers the value as a dependent of the parent context so it is released along with
        // it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it can be handed wherever a supplier of this bean is
        // expected.
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
