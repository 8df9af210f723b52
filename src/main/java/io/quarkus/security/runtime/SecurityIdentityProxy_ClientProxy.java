package io.quarkus.security.runtime;

/**
 * @generated
 */
public class SecurityIdentityProxy_ClientProxy extends SecurityIdentityProxy implements io.quarkus.arc.ClientProxy {

    private final SecurityIdentityProxy_Bean bean;

    public SecurityIdentityProxy_ClientProxy(SecurityIdentityProxy_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private SecurityIdentityProxy arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (SecurityIdentityProxy) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public java.security.Principal getPrincipal() {
        return arc$delegate().getPrincipal();
    }

    @Override
    public boolean isAnonymous() {
        return arc$delegate().isAnonymous();
    }

    @Override
    public java.util.Set<java.lang.String> getRoles() {
        return arc$delegate().getRoles();
    }

    @Override
    public boolean hasRole(java.lang.String role) {
        return arc$delegate().hasRole(role);
    }

    @Override
    public <T extends io.quarkus.security.credential.Credential> T getCredential(java.lang.Class<T> type) {
        return arc$delegate().getCredential(type);
    }

    @Override
    public java.util.Set<io.quarkus.security.credential.Credential> getCredentials() {
        return arc$delegate().getCredentials();
    }

    @Override
    public <T> T getAttribute(java.lang.String name) {
        return arc$delegate().getAttribute(name);
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> getAttributes() {
        return arc$delegate().getAttributes();
    }

    @Override
    public java.util.concurrent.CompletionStage<java.lang.Boolean> checkPermission(java.security.Permission permission) {
        return arc$delegate().checkPermission(permission);
    }

    @Override
    public boolean checkPermissionBlocking(java.security.Permission permission) {
        return arc$delegate().checkPermissionBlocking(permission);
    }
}
