/*
 * Describes an application-scoped MediatorFactory bean to the ArC container. The constructor
 * records the bean types MediatorFactory and Object in an unmodifiable set and builds one client
 * proxy around this bean. get(CreationalContext) hands every caller that same proxy, while create
 * makes a new MediatorFactory through its no-argument constructor and injects nothing into it.
 */
package io.smallrye.reactive.messaging;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MediatorFactory_Bean implements InjectableBean, Supplier {
    
    private final Set types;
    
    private final MediatorFactory_ClientProxy proxy;
    public MediatorFactory_Bean() {
        try {
            HashSet hashSet = new HashSet();
            // Classes are resolved by name through the current thread's context class loader and
            // initialized. A failed lookup reaches the catch below and leaves the constructor as a
            // checked exception the constructor does not declare.
            Class loadedClass = Class.forName("io.smallrye.reactive.messaging.MediatorFactory", true, Thread.currentThread().getContextClassLoader());
            
            hashSet.add(loadedClass);
            
            loadedClass = Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
            
            hashSet.add(loadedClass);
            
            types = Collections.unmodifiableSet(hashSet);
            proxy = new MediatorFactory_ClientProxy(this);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public MediatorFactory get(CreationalContext creationalContext) {
        return proxy;
    }
    
    public Object get() {
        return this;
    }
    
    public String getIdentifier() {
        return "771dd850e3b041adfff74dbb60e0493a0cf8ffc1";
    }
    
    public Set getTypes() {
        return types;
    }
    
    public MediatorFactory create(CreationalContext creationalContext) {
        return new MediatorFactory();
    }
    
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    public Class getBeanClass() {
        return MediatorFactory.class;
    }
    
    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) throwable;
    }
}
