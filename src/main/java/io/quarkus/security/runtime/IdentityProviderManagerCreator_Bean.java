package io.quarkus.security.runtime;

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
public class IdentityProviderManagerCreator_Bean implements InjectableBean<IdentityProviderManagerCreator>, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2;

    public IdentityProviderManagerCreator_Bean() {
        try {
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.InstanceProvider<>(new io.quarkus.arc.impl.ParameterizedTypeImpl(javax.enterprise.inject.Instance.class, new io.quarkus.arc.impl.ParameterizedTypeImpl(io.quarkus.security.identity.IdentityProvider.class, io.quarkus.arc.impl.WildcardTypeImpl.defaultInstance())), java.util.Collections.singleton(javax.enterprise.inject.Default.Literal.INSTANCE), this, new java.util.HashSet<>(), io.quarkus.arc.impl.Reflections.findField(IdentityProviderManagerCreator.class, "identityProviders"), -1));
            this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.InstanceProvider<>(new io.quarkus.arc.impl.ParameterizedTypeImpl(javax.enterprise.inject.Instance.class, io.quarkus.security.identity.SecurityIdentityAugmentor.class), java.util.Collections.singleton(javax.enterprise.inject.Default.Literal.INSTANCE), this, new java.util.HashSet<>(), io.quarkus.arc.impl.Reflections.findField(IdentityProviderManagerCreator.class, "augmentors"), -1));
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.IdentityProviderManagerCreator", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return IdentityProviderManagerCreator.class;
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
        return "c3e6a381fd78566c81f5b7e5f01b8436c0b2c451";
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext<IdentityProviderManagerCreator> creationalContext) {
        javax.enterprise.inject.Instance value1;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
            value1 = (javax.enterprise.inject.Instance) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance io.quarkus.security.runtime.IdentityProviderManagerCreator.identityProviders", e);
        }
        javax.enterprise.inject.Instance value2;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier2.get();
            value2 = (javax.enterprise.inject.Instance) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance io.quarkus.security.runtime.IdentityProviderManagerCreator.augmentors", e);
        }
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        instance.identityProviders = value1;
        instance.augmentors = value2;
        return instance;
    }

    @Override
    public IdentityProviderManagerCreator get(CreationalContext<IdentityProviderManagerCreator> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (IdentityProviderManagerCreator) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
