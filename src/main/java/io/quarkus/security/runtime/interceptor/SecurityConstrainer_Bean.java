package io.quarkus.security.runtime.interceptor;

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
public class SecurityConstrainer_Bean implements InjectableBean<SecurityConstrainer>, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2;

    public SecurityConstrainer_Bean(Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1, Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return SecurityConstrainer.class;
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
        return "a9c517a4c212fa5bde0befa5bb09a677ee25bc51";
    }

    @Override
    public SecurityConstrainer create(CreationalContext<SecurityConstrainer> creationalContext) {
        io.quarkus.security.identity.SecurityIdentity value1;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
            value1 = (io.quarkus.security.identity.SecurityIdentity) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.identity.SecurityIdentity io.quarkus.security.runtime.interceptor.SecurityConstrainer.identity", e);
        }
        SecurityCheckStorage value2;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier2.get();
            value2 = (SecurityCheckStorage) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SecurityCheckStorage io.quarkus.security.runtime.interceptor.SecurityConstrainer.storage", e);
        }
        SecurityConstrainer instance = new SecurityConstrainer();
        instance.identity = value1;
        instance.storage = value2;
        return instance;
    }

    @Override
    public SecurityConstrainer get(CreationalContext<SecurityConstrainer> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (SecurityConstrainer) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
