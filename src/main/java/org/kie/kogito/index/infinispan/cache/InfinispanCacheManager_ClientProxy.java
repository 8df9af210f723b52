package org.kie.kogito.index.infinispan.cache;

/**
 * @generated
 */
public class InfinispanCacheManager_ClientProxy extends InfinispanCacheManager implements io.quarkus.arc.ClientProxy {

    private final InfinispanCacheManager_Bean bean;

    public InfinispanCacheManager_ClientProxy(InfinispanCacheManager_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private InfinispanCacheManager arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (InfinispanCacheManager) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public java.util.Map<java.lang.String, com.fasterxml.jackson.databind.node.ObjectNode> getProcessInstancesCache() {
        return arc$delegate().getProcessInstancesCache();
    }

    @Override
    public java.util.Map<java.lang.String, com.fasterxml.jackson.databind.node.ObjectNode> getUserTaskInstancesCache() {
        return arc$delegate().getUserTaskInstancesCache();
    }
}
