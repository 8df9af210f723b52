package io.quarkus.infinispan.client.runtime;

/**
 * @generated
 */
public class InfinispanClientProducer_ClientProxy extends InfinispanClientProducer implements io.quarkus.arc.ClientProxy {

    private final InfinispanClientProducer_Bean bean;

    public InfinispanClientProducer_ClientProxy(InfinispanClientProducer_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private InfinispanClientProducer arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (InfinispanClientProducer) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    void configure(java.util.Properties properties) {
        arc$delegate().configure(properties);
    }

    @Override
    public void setRuntimeConfig(io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig config) {
        arc$delegate().setRuntimeConfig(config);
    }
}
