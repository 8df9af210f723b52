package io.smallrye.reactive.messaging.impl;

/**
 * @generated
 */
public class ConfiguredChannelFactory_ClientProxy extends ConfiguredChannelFactory implements io.quarkus.arc.ClientProxy {

    private final ConfiguredChannelFactory_Bean bean;

    public ConfiguredChannelFactory_ClientProxy(ConfiguredChannelFactory_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private ConfiguredChannelFactory arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (ConfiguredChannelFactory) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public void initialize() {
        arc$delegate().initialize();
    }
}
