/*
 * Registers the IdentityProviderManager made by IdentityProviderManagerCreator.ipm() as a
 * singleton bean. The declaring bean comes through a supplier given to the constructor. create
 * resolves that declaring instance and calls ipm on it. get asks the active singleton context for
 * the shared manager, and that context uses create to build it. The types set lets injection
 * points that ask for IdentityProviderManager or Object resolve to this bean.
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
 * @see IdentityProviderManagerCreator#ipm
 */
public class IdentityProviderManagerCreator_ProducerMethod_ipm_35ee74636f513a4ba28eccdf0be381c8014e2fbe_Bean implements InjectableBean<io.quarkus.security.identity.IdentityProviderManager>, Supplier<Object> {

    private final Set<Type> types;

    /**
     * Kept as a supplier and resolved on each call to getDeclaringBean or create, not when the
     * bean is constructed.
     */
    private final Supplier<InjectableBean<?>> declaringProviderSupplier;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_35ee74636f513a4ba28eccdf0be381c8014e2fbe_Bean(Supplier<InjectableBean<?>> declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            java.util.Set<Type> types = new java.util.HashSet<>();
            // Class.forName initializes the class through the thread context class loader, so both
            // types must be visible to that loader when the bean is built.
            types.add(Class.forName("io.quarkus.security.identity.IdentityProviderManager", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            // Lets a checked ClassNotFoundException from Class.forName leave the constructor
            // unwrapped, even though the constructor declares no throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        // Reports the declaring class, not the produced IdentityProviderManager type.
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
        return "35ee74636f513a4ba28eccdf0be381c8014e2fbe";
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public io.quarkus.security.identity.IdentityProviderManager create(CreationalContext<io.quarkus.security.identity.IdentityProviderManager> creationalContext) {
        // Gets the declaring instance through its provider with a fresh creational context bound
        // to this bean, not with the caller's context.
        Object declaring = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl<>(this));
        IdentityProviderManagerCreator producer = (IdentityProviderManagerCreator) declaring;
        return producer.ipm();
    }

    @Override
    public io.quarkus.security.identity.IdentityProviderManager get(CreationalContext<io.quarkus.security.identity.IdentityProviderManager> creationalContext) {
        // Going through the singleton context, instead of calling create directly, gives every
        // caller the same manager.
        return (io.quarkus.security.identity.IdentityProviderManager) io.quarkus.arc.Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl<>(this));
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
