package org.kie.kogito.index.graphql;

/**
 * @generated
 */
public class GraphQLScalarTypeProducer_ClientProxy extends GraphQLScalarTypeProducer implements io.quarkus.arc.ClientProxy {

    private final GraphQLScalarTypeProducer_Bean bean;

    public GraphQLScalarTypeProducer_ClientProxy(GraphQLScalarTypeProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private GraphQLScalarTypeProducer arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (GraphQLScalarTypeProducer) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public graphql.schema.GraphQLScalarType dateTimeScalar() {
        return arc$delegate().dateTimeScalar();
    }
}
