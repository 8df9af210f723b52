/*
 * Builds SecurityIdentityAssociation instances and injects the IdentityProviderManager into their
 * identityProviderManager field. Because the scope is Dependent, get calls create on every lookup,
 * so each injection point receives a new association. It then ties that association to the
 * caller's creational context. The manager's provider comes through a supplier passed to the
 * constructor and is resolved under a child of the caller's context. Listing
 * CurrentIdentityAssociation among the types lets injection points of that interface resolve to
 * this bean.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Dependent bean of the association, so each request-scoped SecurityIdentityProxy holds its own.
 */
public class SecurityIdentityAssociation_Bean implements InjectableBean<SecurityIdentityAssociation>, Supplier<Object> {

    private final Set<Type> types;

    /**
     * Resolved during each create, so the manager's provider is not needed when the bean is
     * constructed.
     */
    private final Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1;

    public SecurityIdentityAssociation_Bean(Supplier<InjectableReferenceProvider<?>> injectProviderSupplier1) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            java.util.Set<Type> types = new java.util.HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityIdentityAssociation", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("io.quarkus.security.identity.CurrentIdentityAssociation", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return SecurityIdentityAssociation.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> getScope() {
        // No context stores Dependent instances, which is why get below builds one directly
        // instead of doing a context lookup.
        return javax.enterprise.context.Dependent.class;
    }

    @Override
    public String getIdentifier() {
        return "9f8cf54d6d7327433a3106bc186ed03460f0e61b";
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext<SecurityIdentityAssociation> creationalContext) {
        io.quarkus.security.identity.IdentityProviderManager value1;
        try {
            InjectableReferenceProvider<?> provider = injectProviderSupplier1.get();
            // The child context ties anything the provider creates for this injection to this
            // association's lifecycle.
            value1 = (io.quarkus.security.identity.IdentityProviderManager) provider.get((CreationalContext) CreationalContextImpl.child(provider, creationalContext));
        } catch (RuntimeException e) {
            // Wraps the failure with the field being injected, and no association is built.
            throw new RuntimeException("Error injecting io.quarkus.security.identity.IdentityProviderManager io.quarkus.security.runtime.SecurityIdentityAssociation.identityProviderManager", e);
        }
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        // The field is set after the constructor runs, so SecurityIdentityAssociation's
        // constructor still sees a null manager.
        instance.identityProviderManager = value1;
        return instance;
    }

    @Override
    public SecurityIdentityAssociation get(CreationalContext<SecurityIdentityAssociation> creationalContext) {
        SecurityIdentityAssociation instance = create(creationalContext);
        // Registers the new instance with its parent so that destroying the parent also destroys
        // this dependent association.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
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
