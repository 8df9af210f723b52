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
public class SecurityHandler_Bean implements InjectableBean<SecurityHandler>, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    public SecurityHandler_Bean(Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return SecurityHandler.class;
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
        return "d93b54fedffcd6bdbf0aa9846199968d81430af1";
    }

    @Override
    public SecurityHandler create(CreationalContext<SecurityHandler> creationalContext) {
        SecurityConstrainer value1;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
            value1 = (SecurityConstrainer) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting SecurityConstrainer io.quarkus.security.runtime.interceptor.SecurityHandler.constrainer", e);
        }
        SecurityHandler instance = new SecurityHandler();
        instance.constrainer = value1;
        return instance;
    }

    @Override
    public SecurityHandler get(CreationalContext<SecurityHandler> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (SecurityHandler) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
