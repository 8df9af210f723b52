/*
 * Registers RolesAllowedInterceptor with the container as an around-invoke interceptor bound by
 * the RolesAllowed annotation. The constructor resolves the interceptor class and builds a binding
 * set holding one RolesAllowed literal. create instantiates the interceptor and injects its
 * SecurityHandler from the provider that providerSupplier yields at that moment.
 * get(CreationalContext) runs create and registers the result as a dependent of the caller's
 * context. intercept casts its instance argument and forwards around-invoke calls to it.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.RolesAllowed_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * @see io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor
 */
public class RolesAllowedInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Kept as a supplier and queried on each create call, so the handler provider is obtained per
     * new interceptor instead of once at construction.
     */
    private final Supplier providerSupplier;


    /**
     * Holds the single RolesAllowed literal exposed by getInterceptorBindings. The literal is
     * built with a one-element value array.
     */
    private final Set bindings;
    private final Set types;

    public String getIdentifier() {
        return "a0028189bbfee9a777e7b9f502ef7043a7f66703";
    }

    public RolesAllowedInterceptor create(CreationalContext creationalContext) {
        RolesAllowedInterceptor instance = new RolesAllowedInterceptor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
            // The handler is created under a child of the passed context, so the handler's
            // creational state belongs to this interceptor instance.
            CreationalContextImpl creationalContextImpl_handler = CreationalContextImpl.child(provider, creationalContext);
            instance.handler = (SecurityHandler) provider.get(creationalContextImpl_handler);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor.handler", e);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // A non-around-invoke type returns null without casting. Otherwise the instance must be a
        // RolesAllowedInterceptor, or the cast fails.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        return ((RolesAllowedInterceptor) instance).intercept(ctx);
    }

    public RolesAllowedInterceptor_Bean(Supplier providerSupplier) {
        try {
            this.providerSupplier = providerSupplier;
            HashSet types = new HashSet();
            // Loading runs through the thread's context class loader; a missing class aborts
            // construction via rethrow.
            Class cls = Class.forName("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            HashSet bindings = new HashSet();
            RolesAllowed_Shared_AnnotationLiteral a_RolesAllowed = new RolesAllowed_Shared_AnnotationLiteral(new String[]{""});
            bindings.add(a_RolesAllowed);
            this.bindings = bindings;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Class getBeanClass() {
        return RolesAllowedInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    /**
     * True only for AROUND_INVOKE; any other value, null included, gives false.
     */
    public boolean intercepts(InterceptionType type) {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        }
        return true;
    }

    /**
     * LIBRARY_BEFORE sorts this interceptor ahead of the application priority range, as with the
     * other three interceptors.
     */
    public int getPriority() {
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    public Object get() {
        return this;
    }

    public RolesAllowedInterceptor get(CreationalContext creationalContext) {
        // Each call creates a distinct interceptor and attaches it to the given context's
        // dependencies, so instances are never shared across callers.
        RolesAllowedInterceptor instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
