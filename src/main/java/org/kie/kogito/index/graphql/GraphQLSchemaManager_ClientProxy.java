package org.kie.kogito.index.graphql;

/**
 * @generated
 */
public class GraphQLSchemaManager_ClientProxy extends GraphQLSchemaManager implements io.quarkus.arc.ClientProxy {

    private final GraphQLSchemaManager_Bean bean;

    public GraphQLSchemaManager_ClientProxy(GraphQLSchemaManager_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private GraphQLSchemaManager arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (GraphQLSchemaManager) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public graphql.GraphQL graphQL() {
        return arc$delegate().graphQL();
    }
}
