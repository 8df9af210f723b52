package io.smallrye.reactive.messaging;

/**
 * @generated
 */
public class MediatorFactory_ClientProxy extends MediatorFactory implements io.quarkus.arc.ClientProxy {

    private final MediatorFactory_Bean bean;

    public MediatorFactory_ClientProxy(MediatorFactory_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private MediatorFactory arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (MediatorFactory) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public io.smallrye.reactive.messaging.AbstractMediator create(io.smallrye.reactive.messaging.MediatorConfiguration configuration) {
        return arc$delegate().create(configuration);
    }
}
