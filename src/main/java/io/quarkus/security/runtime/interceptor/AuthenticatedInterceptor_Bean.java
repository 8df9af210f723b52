/*
 * Registers AuthenticatedInterceptor with the container as an around-invoke interceptor bound by
 * the Authenticated annotation. The constructor resolves the interceptor class through the context
 * class loader and builds the type and binding sets. create instantiates the interceptor and
 * injects its SecurityHandler from the provider that providerSupplier returns. Each
 * get(CreationalContext) call goes through create and records the new interceptor as a dependent
 * of the caller's context. intercept casts the instance it is given and forwards the invocation
 * context to it.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.security.Authenticated_Shared_AnnotationLiteral;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * @see io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor
 */
public class AuthenticatedInterceptor_Bean implements InjectableInterceptor, Supplier {

    /**
     * Queried on every create call rather than cached, so each new interceptor gets its handler
     * from whatever provider the supplier returns at that moment.
     */
    private final Supplier providerSupplier;


    private final Set types;
    /**
     * Holds the single Authenticated literal that getInterceptorBindings reports.
     */
    private final Set bindings;

    public Set getTypes() {
        return types;
    }

    public Object get() {
        return this;
    }

    public AuthenticatedInterceptor create(CreationalContext creationalContext) {
        AuthenticatedInterceptor instance = new AuthenticatedInterceptor();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) providerSupplier.get();
            CreationalContextImpl creationalContextImpl_handler = CreationalContextImpl.child(provider, creationalContext);
            // Only RuntimeException is caught around the lookup; it is rewrapped with a message
            // naming the handler field, so the failing injection point shows in the trace.
            instance.handler = (SecurityHandler) provider.get(creationalContextImpl_handler);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.security.runtime.interceptor.SecurityHandler io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor.handler", e);
        }
        return instance;
    }

    public Set getInterceptorBindings() {
        return bindings;
    }

    /**
     * Only AROUND_INVOKE counts; any other type, null included, makes equals fail and yields
     * false.
     */
    public boolean intercepts(InterceptionType type) {
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return false;
        }
        return true;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // Other interception kinds return null without touching the instance. The cast below
        // assumes the instance came from create, because anything else raises ClassCastException.
        if (!InterceptionType.AROUND_INVOKE.equals(type)) {
            return null;
        }
        return ((AuthenticatedInterceptor) instance).intercept(ctx);
    }

    public AuthenticatedInterceptor_Bean(Supplier providerSupplier) {
        try {
            this.providerSupplier = providerSupplier;
            HashSet types = new HashSet();
            Class cls = Class.forName("io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", true, Thread.currentThread().getContextClassLoader());
            types.add(cls);
            this.types = Collections.unmodifiableSet(types);
            HashSet bindings = new HashSet();
            Authenticated_Shared_AnnotationLiteral a_Authenticated = new Authenticated_Shared_AnnotationLiteral();
            bindings.add(a_Authenticated);
            this.bindings = bindings;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Class getBeanClass() {
        return AuthenticatedInterceptor.class;
    }

    public String getIdentifier() {
        return "ed7e602de88faf73d24caad56857c960e3bdedb5";
    }

    /**
     * LIBRARY_BEFORE is a lower priority value than the application range, so this interceptor is
     * ordered ahead of application interceptors.
     */
    public int getPriority() {
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    public AuthenticatedInterceptor get(CreationalContext creationalContext) {
        // A fresh interceptor is made on every call. Adding it to the parent context's
        // dependencies binds its lifetime to that context instead of sharing it.
        AuthenticatedInterceptor instance = create(creationalContext);
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
