/*
 * Describes the application-scoped InternalChannelRegistry bean to the ArC container. Its bean
 * types are InternalChannelRegistry, Object and ChannelRegistry, so a lookup by ChannelRegistry
 * can resolve to it. create builds the registry with its no-argument constructor and injects
 * nothing, while get(CreationalContext) always hands out the single client proxy made in the
 * constructor.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class InternalChannelRegistry_Bean implements InjectableBean, Supplier {
    
    private final Set types;
    
    private final InternalChannelRegistry_ClientProxy proxy;
    
    public String getIdentifier() {
        return "080bb5baab42603955814a9135712b6176d3f167";
    }
    
    public Object get() {
        return this;
    }
    
    public Set getTypes() {
        return types;
    }
    
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    public Class getBeanClass() {
        return InternalChannelRegistry.class;
    }
    
    public InternalChannelRegistry create(CreationalContext creationalContext) {
        return new InternalChannelRegistry();
    }
    
    public InternalChannelRegistry get(CreationalContext creationalContext) {
        return proxy;
    }
    
    public InternalChannelRegistry_Bean() {
        try {
            HashSet hashSet = new HashSet();
            // Each type is loaded by name through the thread's context class loader. A failure is
            // rethrown from the catch below without being declared.
            Class loadedClass = Class.forName("io.smallrye.reactive.messaging.impl.InternalChannelRegistry", true, Thread.currentThread().getContextClassLoader());
            
            hashSet.add(loadedClass);
            
            loadedClass = Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
            
            hashSet.add(loadedClass);
            
            loadedClass = Class.forName("io.smallrye.reactive.messaging.ChannelRegistry", true, Thread.currentThread().getContextClassLoader());
            
            hashSet.add(loadedClass);
            
            types = Collections.unmodifiableSet(hashSet);
            // The proxy is built last, after types is set, and wraps this bean.
            proxy = new InternalChannelRegistry_ClientProxy(this);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
