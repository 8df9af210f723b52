package io.quarkus.vertx.http.runtime.security;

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
public class HttpAuthorizer_Bean implements InjectableBean<HttpAuthorizer>, Supplier<Object> {

    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2;

    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier3;

    public HttpAuthorizer_Bean(Supplier<InjectableReferenceProvider<?>> injectProviderSupplier2, Supplier<InjectableReferenceProvider<?>> injectProviderSupplier3) {
        try {
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(new io.quarkus.arc.impl.InstanceProvider<>(new io.quarkus.arc.impl.ParameterizedTypeImpl(javax.enterprise.inject.Instance.class, HttpSecurityPolicy.class), java.util.Collections.singleton(javax.enterprise.inject.Default.Literal.INSTANCE), this, new java.util.HashSet<>(), io.quarkus.arc.impl.Reflections.findConstructor(HttpAuthorizer.class, javax.enterprise.inject.Instance.class), 0));
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthorizer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return HttpAuthorizer.class;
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
        return "8096923868874f92c212a7f170796a6095d87479";
    }

    @Override
    public HttpAuthorizer create(CreationalContext<HttpAuthorizer> creationalContext) {
        javax.enterprise.inject.Instance value1;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
            value1 = (javax.enterprise.inject.Instance) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting javax.enterprise.inject.Instance io.quarkus.vertx.http.runtime.security.HttpAuthorizer.policies", e);
        }
        HttpAuthenticator value2;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier2.get();
            value2 = (HttpAuthenticator) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting HttpAuthenticator io.quarkus.vertx.http.runtime.security.HttpAuthorizer.httpAuthenticator", e);
        }
        io.quarkus.security.identity.IdentityProviderManager value3;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier3.get();
            value3 = (io.quarkus.security.identity.IdentityProviderManager) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.vertx.http.runtime.security.HttpAuthorizer.identityProviderManager", e);
        }
        HttpAuthorizer instance = new HttpAuthorizer(value1);
        instance.httpAuthenticator = value2;
        instance.identityProviderManager = value3;
        return instance;
    }

    @Override
    public HttpAuthorizer get(CreationalContext<HttpAuthorizer> creationalContext) {
        // One shared instance, kept by the singleton context.
        return (HttpAuthorizer) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
