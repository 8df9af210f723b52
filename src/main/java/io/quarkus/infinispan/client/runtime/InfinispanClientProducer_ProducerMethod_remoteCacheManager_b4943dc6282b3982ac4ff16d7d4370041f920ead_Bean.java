/*
 * Exposes the remoteCacheManager() producer method of InfinispanClientProducer as an injectable
 * bean of type RemoteCacheManager. The constructor loads each bean type by name through the thread
 * context class loader and stores them as an unmodifiable set. create asks the declaring bean's
 * provider for a reference, unwraps the client proxy to reach the real producer object, and calls
 * the producer method on it. get wraps create and records the result in the caller's creational
 * context. The declaring supplier is read on each create and getDeclaringBean call, not kept as a
 * resolved bean.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.client.hotrod.RemoteCacheManager;

/**
 * @see InfinispanClientProducer#remoteCacheManager()
 */
public class InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean implements InjectableBean, Supplier {

    /**
     * Yields the declaring bean, which is cast both to InjectableReferenceProvider in create and
     * to InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * RemoteCacheManager together with its superclass Object and the interfaces it can be injected
     * as.
     */
    private final Set types;

    public InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            Set types = new HashSet();
            // Loading with initialize set to true runs static initializers; a missing class or a
            // failing initializer goes to the catch below.
            types.add(Class.forName("org.infinispan.client.hotrod.RemoteCacheManager", true,
                    Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.AutoCloseable", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.infinispan.client.hotrod.jmx.RemoteCacheManagerMXBean", true,
                    Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.infinispan.client.hotrod.RemoteCacheContainer", true,
                    Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.io.Closeable", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.infinispan.commons.api.Lifecycle", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.infinispan.commons.api.BasicCacheContainer", true,
                    Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            // rethrow always throws first; the throw keyword only marks this path as ending, so
            // the final fields stay definitely assigned.
            throw rethrow(t);
        }
    }

    public Class getBeanClass() {
        return InfinispanClientProducer.class;
    }

    public RemoteCacheManager create(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl<>(this);
        // The provider returns a client proxy, so arc_contextualInstance is used to call the
        // producer method on the underlying instance; the fresh context belongs to this bean, not
        // to the caller.
        return ((InfinispanClientProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(ctx)).arc_contextualInstance()).remoteCacheManager();
    }

    public Set getTypes() {
        return types;
    }

    public String getIdentifier() {
        return "1950de3d8a205813fd6d90a09c0d6558d2fec062";
    }

    @Override
    public RemoteCacheManager get(CreationalContext creationalContext) {
        RemoteCacheManager instance = create(creationalContext);
        // Ties the produced manager to the caller's creational context rather than to a scope of
        // its own.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Object get() {
        // Used as a Supplier, this object hands out itself, the bean.
        return this;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so a checked throwable leaves without a throws clause;
        // the erased cast never fails.
        throw (T) thrown;
    }

}
