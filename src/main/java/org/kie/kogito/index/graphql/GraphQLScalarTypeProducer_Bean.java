package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @generated
 */
public class GraphQLScalarTypeProducer_Bean implements InjectableBean<GraphQLScalarTypeProducer>,
                                                       Supplier<Object> {

    private final Set<Type> types;

    public GraphQLScalarTypeProducer_Bean() {
        try {
            java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
            types.add(Class.forName("org.kie.kogito.index.graphql.GraphQLScalarTypeProducer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
            this.proxy = new org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ClientProxy(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ClientProxy proxy;

    @Override
    public java.lang.Class<?> getBeanClass() {
        return org.kie.kogito.index.graphql.GraphQLScalarTypeProducer.class;
    }

    @Override
    public java.util.Set<Type> getTypes() {
        return types;
    }

    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "2b6e1f6f0f2a8e3e0ac6b7f5bd0b7d5bf0b3c3a1";
    }

    @Override
    public org.kie.kogito.index.graphql.GraphQLScalarTypeProducer create(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.graphql.GraphQLScalarTypeProducer> creationalContext) {
        return new org.kie.kogito.index.graphql.GraphQLScalarTypeProducer();
    }

    @Override
    public org.kie.kogito.index.graphql.GraphQLScalarTypeProducer get(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.graphql.GraphQLScalarTypeProducer> creationalContext) {
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
