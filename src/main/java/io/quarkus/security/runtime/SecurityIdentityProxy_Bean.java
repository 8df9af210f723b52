/*
 * Describes the request-scoped SecurityIdentityProxy bean to the container: its types, scope, bean
 * class and identifier. Any caller asking for a reference through get(CreationalContext) receives
 * the one client proxy built in the constructor. create is the only path that makes a real
 * SecurityIdentityProxy, and it fills the instance's association field from the provider that
 * providerSupplier yields. The constructor resolves its three types by name through the context
 * class loader, so it must run on a thread whose loader can see them.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * @see io.quarkus.security.runtime.SecurityIdentityProxy
 */
public class SecurityIdentityProxy_Bean implements InjectableBean, Supplier {

    /**
     * Read on every create call rather than once in the constructor, so the provider for the
     * association is looked up for each new instance.
     */
    private final Supplier providerSupplier;


    private final SecurityIdentityProxy_ClientProxy proxy;
    private final Set types;

    public SecurityIdentityProxy create(CreationalContext creationalContext) {
        SecurityIdentityProxy instance = new SecurityIdentityProxy();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
            // The association is created under a child of the context passed in, not a fresh one,
            // which ties its creational state to this new instance.
            CreationalContextImpl creationalContextImpl_association = CreationalContextImpl.child(provider, creationalContext);
            instance.association = (SecurityIdentityAssociation) provider.get(creationalContextImpl_association);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.runtime.SecurityIdentityAssociation io.quarkus.security.runtime.SecurityIdentityProxy.association", e);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared proxy instead of a new instance, so every call gets the same object
     * whatever context is passed.
     */
    public SecurityIdentityProxy get(CreationalContext creationalContext) {
        return this.proxy;
    }

    public Class getBeanClass() {
        return SecurityIdentityProxy.class;
    }

    public String getIdentifier() {
        return "3fe7767cea7608ae785d5ac61e84fcc0f58d1622";
    }

    public SecurityIdentityProxy_Bean(Supplier providerSupplier) {
        try {
            this.providerSupplier = providerSupplier;
            HashSet types = new HashSet();
            Class cls = Class.forName("io.quarkus.security.identity.SecurityIdentity", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            cls = Class.forName("io.quarkus.security.runtime.SecurityIdentityProxy", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            cls = Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            // The proxy is built last, after providerSupplier and types are assigned, and receives
            // this bean.
            this.proxy = new SecurityIdentityProxy_ClientProxy(this);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
