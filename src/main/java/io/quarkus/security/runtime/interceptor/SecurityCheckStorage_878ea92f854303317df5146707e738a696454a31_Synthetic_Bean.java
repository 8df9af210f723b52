/*
 * Builds the application-scoped SecurityCheckStorage that maps interceptor members to security
 * checks, and describes that bean to the container. create feeds eight entries into a
 * SecurityCheckStorageBuilder and returns builder.create(). The entries cover four interceptor
 * classes, and each class gets one entry for its constructor and one for
 * intercept(InvocationContext), both with the matching kind of check. Callers of
 * get(CreationalContext) receive the client proxy built in the constructor, never the storage
 * itself.
 */
package io.quarkus.security.runtime.interceptor;

import io.quarkus.arc.InjectableBean;
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean implements InjectableBean,
        Supplier {

    /**
     * Initialised to an empty map in the constructor; nothing else in this class reads or writes
     * it.
     */
    private final Map params;

    private final Set types;

    /**
     * Shared proxy that every get(CreationalContext) call returns, whatever context is passed.
     */
    private final SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy proxy;

    @Override
    public SecurityCheckStorage get(CreationalContext creationalContext) {
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Each call builds a new storage from the builder. The single instance the application sees
     * comes from the application scope together with the proxy, not from this method.
     */
    @Override
    public SecurityCheckStorage create(CreationalContext creationalContext) {
        SecurityCheckStorageBuilder builder = new SecurityCheckStorageBuilder();
        // Each entry is keyed by class name, method name and parameter type names. Here the key is
        // PermitAllInterceptor.intercept taking an InvocationContext, paired with the shared
        // PermitAllCheck instance.
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                        new String[] { "javax.interceptor.InvocationContext" }, PermitAllCheck.INSTANCE);
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                        new String[] { "javax.interceptor.InvocationContext" }, AuthenticatedCheck.INSTANCE);
        // The method name <init> with an empty parameter list is the JVM's name for a no-argument
        // constructor, so this keys RolesAllowedInterceptor's constructor. Its check comes from
        // RolesAllowedCheck.of, called separately for this entry and for the intercept entry.
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new String[] {},
                        RolesAllowedCheck.of("".split(",")));
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new String[] {},
                        DenyAllCheck.INSTANCE);
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                        new String[] { "javax.interceptor.InvocationContext" }, RolesAllowedCheck.of("".split(",")));
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                        new String[] { "javax.interceptor.InvocationContext" }, DenyAllCheck.INSTANCE);
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new String[] {},
                        PermitAllCheck.INSTANCE);
        builder
                .registerCheck("io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new String[] {},
                        AuthenticatedCheck.INSTANCE);
        // The storage is produced only after all eight registrations, so it contains every entry
        // above.
        return builder.create();
    }

    /**
     * Application scope means the container keeps one storage for the application behind the
     * proxy, unlike the request-scoped identity proxy.
     */
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "878ea92f854303317df5146707e738a696454a31";
    }

    @Override
    public Class<?> getBeanClass() {
        return SecurityCheckStorage.class;
    }

    public SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean() {
        try {
            // The only reported type is SecurityCheckStorage, resolved by name through the context
            // class loader. Any failure, including a missing class, is propagated unchanged by
            // rethrow.
            HashSet types = new HashSet();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityCheckStorage", true,
                    Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(types);
            // The proxy receives this bean after types is set, and before params is assigned.
            this.proxy = new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy(this);
            this.params = new HashMap();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
