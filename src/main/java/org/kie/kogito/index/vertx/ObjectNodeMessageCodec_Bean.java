/*
 * Registers ObjectNodeMessageCodec with the Quarkus ArC container as an application-scoped bean.
 * The constructor builds the bean's read-only type set once, loading each type through the thread
 * context class loader, and makes one client proxy. get(ctx) hands out that proxy, while
 * create(ctx) builds a new codec with no injected fields.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ObjectNodeMessageCodec_Bean implements io.quarkus.arc.InjectableBean,java.util.function.Supplier  {

    private final ObjectNodeMessageCodec_ClientProxy proxy;

    private final java.util.Set types;

    public  ObjectNodeMessageCodec_Bean()
    {
        super();
        try {
            java.util.HashSet typeSet = new java.util.HashSet();
            // This parameterized entry lets injection points typed MessageCodec<ObjectNode,
            // ObjectNode> resolve to this bean.
            typeSet.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Class.forName("io.vertx.core.eventbus.MessageCodec",true,java.lang.Thread.currentThread().getContextClassLoader()),java.lang.Class.forName("com.fasterxml.jackson.databind.node.ObjectNode",true,java.lang.Thread.currentThread().getContextClassLoader()),java.lang.Class.forName("com.fasterxml.jackson.databind.node.ObjectNode",true,java.lang.Thread.currentThread().getContextClassLoader())));
            typeSet.add(java.lang.Class.forName("org.kie.kogito.index.vertx.ObjectNodeMessageCodec",true,java.lang.Thread.currentThread().getContextClassLoader()));
            typeSet.add(java.lang.Class.forName("java.lang.Object",true,java.lang.Thread.currentThread().getContextClassLoader()));
            // The set is wrapped read-only because getTypes returns this same instance to every
            // caller.
            this.types = java.util.Collections.unmodifiableSet(typeSet);
            proxy = new ObjectNodeMessageCodec_ClientProxy(this);
        } catch (java.lang.Throwable thrown) {
            // A class-loading failure, including the checked ClassNotFoundException, is rethrown
            // unchanged; rethrow lets it pass without a throws clause.
            throw rethrow(thrown);
        }
    }

    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope()
    {
        return ApplicationScoped.class;
    }

    /**
     * Ignores ctx and returns the shared proxy; only create makes real codec instances.
     */
    public ObjectNodeMessageCodec get(CreationalContext ctx)
    {
        return proxy;
    }

    public java.util.Set getTypes()
    {
        return types;
    }

    public java.lang.Class<?> getBeanClass()
    {
        return ObjectNodeMessageCodec.class;
    }

    public ObjectNodeMessageCodec create(CreationalContext ctx)
    {
        // Nothing is injected, so ctx is not used.
        return new ObjectNodeMessageCodec();
    }

    public java.lang.String getIdentifier()
    {
        return "d289e83a87706d07cbbe767d3293837336c25438";
    }


    /**
     * As a Supplier this yields the bean descriptor itself, not a codec.
     */
    public java.lang.Object get()
    {
        return this;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static  <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T)throwable;
    }

}
