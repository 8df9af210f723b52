package io.smallrye.reactive.messaging.extension;

/**
 * @generated
 */
public class MediatorManager_ClientProxy extends MediatorManager implements io.quarkus.arc.ClientProxy {

    private final MediatorManager_Bean bean;

    public MediatorManager_ClientProxy(MediatorManager_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private MediatorManager arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (MediatorManager) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public void addAnalyzed(java.util.Collection<? extends io.smallrye.reactive.messaging.MediatorConfiguration> mediators) {
        arc$delegate().addAnalyzed(mediators);
    }

    @Override
    public void initializeAndRun() {
        arc$delegate().initializeAndRun();
    }
}
