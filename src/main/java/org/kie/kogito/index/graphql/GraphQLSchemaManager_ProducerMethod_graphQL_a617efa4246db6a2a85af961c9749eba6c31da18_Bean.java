/*
 * Registers the graphQL producer method of GraphQLSchemaManager with the ArC container as a bean
 * of type GraphQL. Each get call fetches the declaring bean's reference through the supplier and
 * unwraps the client proxy to the contextual GraphQLSchemaManager. It then calls graphQL on that
 * instance and records the result as a dependent of the caller's creational context. The Supplier
 * view returns the bean object itself.
 */
package org.kie.kogito.index.graphql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * @see GraphQLSchemaManager#graphQL
 */
public class GraphQLSchemaManager_ProducerMethod_graphQL_a617efa4246db6a2a85af961c9749eba6c31da18_Bean implements InjectableBean<graphql.GraphQL>, Supplier<Object> {

    /**
     * Holds GraphQL and Object in an unmodifiable set.
     */
    private final Set<Type> types;

    /**
     * The declaring bean is looked up through this supplier each time it is needed instead of
     * being stored.
     */
    private final Supplier<InjectableBean<?>> declaringProviderSupplier;

    public GraphQLSchemaManager_ProducerMethod_graphQL_a617efa4246db6a2a85af961c9749eba6c31da18_Bean(Supplier<InjectableBean<?>> declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            java.util.Set<Type> types = new java.util.HashSet<>();
            // initialize is true and the thread context class loader is used; a
            // ClassNotFoundException reaches the caller unwrapped through rethrow.
            types.add(Class.forName("graphql.GraphQL", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Class<?> getBeanClass() {
        return GraphQLSchemaManager.class;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public String getIdentifier() {
        return "a617efa4246db6a2a85af961c9749eba6c31da18";
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public graphql.GraphQL create(CreationalContext<graphql.GraphQL> creationalContext) {
        // The reference must be a ClientProxy for the next cast to succeed; a fresh
        // CreationalContextImpl tied to this bean is used for the lookup.
        Object declaring = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl<>(this));
        // The declaring bean hands out its client proxy; the method runs on the contextual instance.
        GraphQLSchemaManager producer = (GraphQLSchemaManager) ((io.quarkus.arc.ClientProxy) declaring).arc_contextualInstance();
        // Each creation builds a new GraphQL from the manager's current schema.
        return producer.graphQL();
    }

    @Override
    public graphql.GraphQL get(CreationalContext<graphql.GraphQL> creationalContext) {
        graphql.GraphQL instance = create(creationalContext);
        // The new instance is recorded in the caller's creational context, which tracks it as a
        // dependent object of whatever requested it.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Object get() {
        // The Supplier view returns this bean object, not a GraphQL instance.
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, and T is inferred as RuntimeException at the call site, so a
        // checked exception passes without a throws clause; the return type lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
