package io.quarkus.security.runtime.interceptor;

/**
 * @generated
 */
public class SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy implements SecurityCheckStorage, io.quarkus.arc.ClientProxy {

    private final SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean;

    public SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_ClientProxy(SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private SecurityCheckStorage arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (SecurityCheckStorage) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public io.quarkus.security.runtime.interceptor.check.SecurityCheck getSecurityCheck(java.lang.reflect.Method method) {
        return arc$delegate().getSecurityCheck(method);
    }
}
