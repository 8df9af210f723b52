/*
 * Registers DenyAllInterceptor with the container as an around-invoke interceptor bound by the
 * DenyAll annotation. The constructor fixes the type set and a one-element binding set. create
 * builds a new DenyAllInterceptor and injects its SecurityHandler through a provider fetched from
 * providerSupplier at creation time. get(CreationalContext) wraps create and attaches the result
 * to the caller's context. intercept forwards around-invoke calls to the instance it is handed and
 * ignores other kinds.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.security.DenyAll_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * @see io.quarkus.security.runtime.interceptor.DenyAllInterceptor
 */
public class DenyAllInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Not resolved in the constructor; create asks it for the handler provider each time an
     * interceptor is built.
     */
    private final Supplier providerSupplier;


    private final Set types;
    /**
     * Contains only the DenyAll literal, which is what getInterceptorBindings exposes.
     */
    private final Set bindings;

    public Object get() {
        return this;
    }

    /**
     * Any type other than AROUND_INVOKE, null as well, answers false, so the container is told
     * this interceptor takes part in method invocations only.
     */
    public boolean intercepts(InterceptionType type) {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        }
        return true;
    }

    public Set getTypes() {
        return types;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    public Class getBeanClass() {
        return DenyAllInterceptor.class;
    }

    /**
     * Failures loading the type, such as a missing class, abort construction through rethrow.
     */
    public DenyAllInterceptor_Bean(Supplier providerSupplier) {
        try {
            this.providerSupplier = providerSupplier;
            HashSet types = new HashSet();
            Class cls = Class.forName("io.quarkus.security.runtime.interceptor.DenyAllInterceptor", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            HashSet bindings = new HashSet();
            DenyAll_Shared_AnnotationLiteral a_DenyAll = new DenyAll_Shared_AnnotationLiteral();
            bindings.add(a_DenyAll);
            this.bindings = bindings;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        return "dc1f9d562c46e25f52b400256442636df8fc3d50";
    }

    public int getPriority() {
        // Shares the LIBRARY_BEFORE value with the other interceptors here, which places it before
        // the application priority range.
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    public DenyAllInterceptor create(CreationalContext creationalContext) {
        DenyAllInterceptor instance = new DenyAllInterceptor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
            // The handler is created under a child of the incoming context, so its creational
            // state belongs to this interceptor instance.
            CreationalContextImpl creationalContextImpl_handler = CreationalContextImpl.child(provider, creationalContext);
            instance.handler = (SecurityHandler) provider.get(creationalContextImpl_handler);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.DenyAllInterceptor.handler", e);
        }
        return instance;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // For a non-around-invoke type this returns null and never casts the instance. Otherwise
        // the instance must be a DenyAllInterceptor, or the cast throws.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        return ((DenyAllInterceptor) instance).intercept(ctx);
    }

    public DenyAllInterceptor get(CreationalContext creationalContext) {
        // Every call yields a new instance that is registered as a dependency of the given
        // context, so no interceptor is shared between callers.
        DenyAllInterceptor instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
