/*
 * Registers PermitAllInterceptor with the container as an around-invoke interceptor bound by the
 * PermitAll annotation. Construction resolves the interceptor class through the context class
 * loader and records a one-element type set and binding set. create makes a new
 * PermitAllInterceptor and fills its handler field from the provider that providerSupplier
 * returns. get(CreationalContext) builds through create and hands the result to the caller's
 * context as a dependent. intercept delegates around-invoke calls to the given instance.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.PermitAll_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * @see io.quarkus.security.runtime.interceptor.PermitAllInterceptor
 */
public class PermitAllInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Consulted on each create call for the handler provider, not stored as a resolved provider.
     */
    private final Supplier providerSupplier;


    private final Set types;
    /**
     * Holds just the PermitAll literal returned by getInterceptorBindings.
     */
    private final Set bindings;

    public Set getInterceptorBindings() {
        return bindings;
    }

    public Class getBeanClass() {
        return PermitAllInterceptor.class;
    }

    public PermitAllInterceptor get(CreationalContext creationalContext) {
        // Creates a new interceptor per call and records it as a dependency of the parent context,
        // so its lifetime follows that context.
        PermitAllInterceptor instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    /**
     * Reports true for AROUND_INVOKE alone; every other value, null included, fails the equals
     * test.
     */
    public boolean intercepts(InterceptionType type) {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        }
        return true;
    }

    public Object get() {
        return this;
    }

    public int getPriority() {
        // LIBRARY_BEFORE orders this interceptor ahead of those in the application priority range.
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    public String getIdentifier() {
        return "38f8d8236185b49c0930cebf3bcba9b17b8726ac";
    }

    public PermitAllInterceptor_Bean(Supplier providerSupplier) {
        try {
            this.providerSupplier = providerSupplier;
            HashSet types = new HashSet();
            // Resolved through the current thread's context class loader, and initialised because
            // the second argument is true. A lookup failure propagates unchanged through rethrow.
            Class cls = Class.forName("io.quarkus.security.runtime.interceptor.PermitAllInterceptor", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            HashSet bindings = new HashSet();
            PermitAll_Shared_AnnotationLiteral a_PermitAll = new PermitAll_Shared_AnnotationLiteral();
            bindings.add(a_PermitAll);
            this.bindings = bindings;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // Non-around-invoke types return null before the cast, so the instance is only cast to
        // PermitAllInterceptor on the around-invoke path.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        return ((PermitAllInterceptor) instance).intercept(ctx);
    }

    public PermitAllInterceptor create(CreationalContext creationalContext) {
        PermitAllInterceptor instance = new PermitAllInterceptor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
            // The handler is obtained under a child of the incoming context, so its creational
            // state is tied to this new interceptor.
            CreationalContextImpl creationalContextImpl_handler = CreationalContextImpl.child(provider, creationalContext);
            instance.handler = (SecurityHandler) provider.get(creationalContextImpl_handler);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.PermitAllInterceptor.handler", e);
        }
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
