package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @generated
 */
public class GraphQLSchemaManager_Bean implements InjectableBean<GraphQLSchemaManager>,
                                                  Supplier<Object> {

    private final Set<Type> types;

    public GraphQLSchemaManager_Bean(java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<org.kie.kogito.index.cache.CacheService>> injectProviderSupplier1,
            java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<graphql.schema.GraphQLScalarType>> injectProviderSupplier2) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
            types.add(Class.forName("org.kie.kogito.index.graphql.GraphQLSchemaManager", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
            this.proxy = new org.kie.kogito.index.graphql.GraphQLSchemaManager_ClientProxy(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<org.kie.kogito.index.cache.CacheService>> injectProviderSupplier1;

    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<graphql.schema.GraphQLScalarType>> injectProviderSupplier2;

    private final org.kie.kogito.index.graphql.GraphQLSchemaManager_ClientProxy proxy;

    @Override
    public java.lang.Class<?> getBeanClass() {
        return org.kie.kogito.index.graphql.GraphQLSchemaManager.class;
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
        return "5e0255adac1af7b22b24c9ac2c703e4e25be7b73";
    }

    @Override
    public org.kie.kogito.index.graphql.GraphQLSchemaManager create(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.graphql.GraphQLSchemaManager> creationalContext) {
        org.kie.kogito.index.graphql.GraphQLSchemaManager instance = new org.kie.kogito.index.graphql.GraphQLSchemaManager();
        try {
            io.quarkus.arc.InjectableReferenceProvider<org.kie.kogito.index.cache.CacheService> provider = injectProviderSupplier1.get();
            io.quarkus.arc.impl.CreationalContextImpl<org.kie.kogito.index.cache.CacheService> ctx = io.quarkus.arc.impl.CreationalContextImpl.child(provider,
                    creationalContext);
            org.kie.kogito.index.cache.CacheService injectedInstance = provider.get(ctx);
            instance.cacheService = injectedInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.cache.CacheService org.kie.kogito.index.graphql.GraphQLSchemaManager.cacheService",
                    e);
        }
        try {
            io.quarkus.arc.InjectableReferenceProvider<graphql.schema.GraphQLScalarType> provider = injectProviderSupplier2.get();
            io.quarkus.arc.impl.CreationalContextImpl<graphql.schema.GraphQLScalarType> ctx = io.quarkus.arc.impl.CreationalContextImpl.child(provider,
                    creationalContext);
            graphql.schema.GraphQLScalarType injectedInstance = provider.get(ctx);
            instance.qlDateTimeScalarType = injectedInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting graphql.schema.GraphQLScalarType org.kie.kogito.index.graphql.GraphQLSchemaManager.qlDateTimeScalarType",
                    e);
        }
        instance.setup();
        return instance;
    }

    @Override
    public void destroy(org.kie.kogito.index.graphql.GraphQLSchemaManager instance, javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.graphql.GraphQLSchemaManager> creationalContext) {
        instance.destroy();
        creationalContext.release();
    }

    @Override
    public org.kie.kogito.index.graphql.GraphQLSchemaManager get(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.graphql.GraphQLSchemaManager> creationalContext) {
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
