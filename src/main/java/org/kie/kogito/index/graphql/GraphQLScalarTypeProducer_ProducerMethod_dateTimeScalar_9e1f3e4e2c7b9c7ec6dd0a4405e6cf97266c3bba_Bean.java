package org.kie.kogito.index.graphql;

import graphql.schema.GraphQLScalarType;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;

/**
 * @generated
 */
public class GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean implements InjectableBean<GraphQLScalarType>,
                                                                                                                 Supplier<Object> {

    private final Set<Type> types;

    public GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(java.util.function.Supplier<io.quarkus.arc.InjectableBean<org.kie.kogito.index.graphql.GraphQLScalarTypeProducer>> declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
            types.add(Class.forName("graphql.schema.GraphQLDirectiveContainer", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("graphql.schema.GraphQLScalarType", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("graphql.schema.GraphQLUnmodifiedType", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("graphql.schema.GraphQLNullableType", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("graphql.schema.GraphQLOutputType", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("graphql.schema.GraphQLType", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("graphql.schema.GraphQLInputType", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final java.util.function.Supplier<io.quarkus.arc.InjectableBean<org.kie.kogito.index.graphql.GraphQLScalarTypeProducer>> declaringProviderSupplier;

    @Override
    public java.lang.Class<?> getBeanClass() {
        return org.kie.kogito.index.graphql.GraphQLScalarTypeProducer.class;
    }

    @Override
    public java.util.Set<Type> getTypes() {
        return types;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "5cda3f8066f9ff07f807015cd19ee6cb429619e1";
    }

    @Override
    public graphql.schema.GraphQLScalarType create(javax.enterprise.context.spi.CreationalContext<graphql.schema.GraphQLScalarType> creationalContext) {
        io.quarkus.arc.impl.CreationalContextImpl<org.kie.kogito.index.graphql.GraphQLScalarTypeProducer> parentContext = new io.quarkus.arc.impl.CreationalContextImpl<>((Contextual) this);
        InjectableReferenceProvider<org.kie.kogito.index.graphql.GraphQLScalarTypeProducer> provider = this.declaringProviderSupplier
                .get();
        io.quarkus.arc.ClientProxy declaringProvider = (io.quarkus.arc.ClientProxy) provider.get(parentContext);
        return ((org.kie.kogito.index.graphql.GraphQLScalarTypeProducer) declaringProvider.arc_contextualInstance()).dateTimeScalar();
    }

    @Override
    public io.quarkus.arc.InjectableBean<?> getDeclaringBean() {
        return this.declaringProviderSupplier.get();
    }

    @Override
    public graphql.schema.GraphQLScalarType get(javax.enterprise.context.spi.CreationalContext<graphql.schema.GraphQLScalarType> creationalContext) {
        graphql.schema.GraphQLScalarType instance = create(creationalContext);
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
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
