/*
 * Registers JsonbProducer itself as a singleton bean created with its no-argument constructor and
 * no injection. get does not call create directly; it asks the container's active Singleton
 * context for the instance, and that context calls create when it needs a new one. The type set is
 * JsonbProducer plus Object, loaded once in the constructor.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @see JsonbProducer
 */
public class JsonbProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public JsonbProducer_Bean() {
        try {
            Set types = new HashSet();
            types.add(Class.forName("io.quarkus.jsonb.JsonbProducer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Class getBeanClass() {
        return JsonbProducer.class;
    }

    /**
     * Nothing is injected, so the creational context goes unused here.
     */
    public JsonbProducer create(CreationalContext creationalContext) {
        return new JsonbProducer();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public String getIdentifier() {
        return "2ebec872623a36018a5368ccc7395f8279178145";
    }

    @Override
    public JsonbProducer get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl<>(this);
        // Going through the Singleton context lets one instance be shared by every caller instead
        // of a new one per lookup.
        return (JsonbProducer) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    @Override
    public Object get() {
        // Makes the bean itself the value this Supplier hands out.
        return this;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
