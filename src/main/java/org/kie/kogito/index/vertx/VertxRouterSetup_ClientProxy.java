package org.kie.kogito.index.vertx;

/**
 * @generated
 */
public class VertxRouterSetup_ClientProxy extends VertxRouterSetup implements io.quarkus.arc.ClientProxy {

    private final VertxRouterSetup_Bean bean;

    public VertxRouterSetup_ClientProxy(VertxRouterSetup_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private VertxRouterSetup arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (VertxRouterSetup) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    void setupRouter(io.vertx.ext.web.Router router) {
        arc$delegate().setupRouter(router);
    }
}
