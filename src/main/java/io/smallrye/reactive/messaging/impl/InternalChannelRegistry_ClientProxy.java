package io.smallrye.reactive.messaging.impl;

/**
 * @generated
 */
public class InternalChannelRegistry_ClientProxy extends InternalChannelRegistry implements io.quarkus.arc.ClientProxy {

    private final InternalChannelRegistry_Bean bean;

    public InternalChannelRegistry_ClientProxy(InternalChannelRegistry_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private InternalChannelRegistry arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (InternalChannelRegistry) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder<? extends org.eclipse.microprofile.reactive.messaging.Message> register(java.lang.String name, org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder<? extends org.eclipse.microprofile.reactive.messaging.Message> stream) {
        return arc$delegate().register(name, stream);
    }

    @Override
    public org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder<? extends org.eclipse.microprofile.reactive.messaging.Message, java.lang.Void> register(java.lang.String name, org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder<? extends org.eclipse.microprofile.reactive.messaging.Message, java.lang.Void> subscriber) {
        return arc$delegate().register(name, subscriber);
    }

    @Override
    public void register(java.lang.String name, io.smallrye.reactive.messaging.annotations.Emitter<?> emitter) {
        arc$delegate().register(name, emitter);
    }

    @Override
    public java.util.List<org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder<? extends org.eclipse.microprofile.reactive.messaging.Message>> getPublishers(java.lang.String name) {
        return arc$delegate().getPublishers(name);
    }

    @Override
    public io.smallrye.reactive.messaging.annotations.Emitter<?> getEmitter(java.lang.String name) {
        return arc$delegate().getEmitter(name);
    }

    @Override
    public java.util.List<org.eclipse.microprofile.reactive.streams.operators.SubscriberBuilder<? extends org.eclipse.microprofile.reactive.messaging.Message, java.lang.Void>> getSubscribers(java.lang.String name) {
        return arc$delegate().getSubscribers(name);
    }

    @Override
    public java.util.Set<java.lang.String> getIncomingNames() {
        return arc$delegate().getIncomingNames();
    }

    @Override
    public java.util.Set<java.lang.String> getOutgoingNames() {
        return arc$delegate().getOutgoingNames();
    }

    @Override
    public java.util.Set<java.lang.String> getEmitterNames() {
        return arc$delegate().getEmitterNames();
    }
}
