/*
 * Registers VertxRouterSetup with the Quarkus ArC container as an application-scoped bean whose
 * instances get two fields by field injection. The constructor takes two suppliers of reference
 * providers. The first is wrapped with the injection-point details of the Boolean field
 * authEnabled, which is qualified by a ConfigProperty literal naming quarkus.oidc.enabled. The
 * second, which feeds graphQL, is kept as is. create(ctx) instantiates VertxRouterSetup and fills
 * authEnabled and then graphQL, while get(ctx) returns one shared client proxy.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxRouterSetup_Bean implements io.quarkus.arc.InjectableBean,java.util.function.Supplier  {

    private final java.util.Set types;

    private final java.util.function.Supplier injectProviderSupplier1;

    private final java.util.function.Supplier injectProviderSupplier2;

    private final VertxRouterSetup_ClientProxy proxy;

    public  VertxRouterSetup_Bean(java.util.function.Supplier injectProviderSupplier1, java.util.function.Supplier injectProviderSupplier2)
    {
        super();
        try {
            java.util.HashSet qualifiers = new java.util.HashSet();
            // qualifiers holds only the ConfigProperty literal, while annotations also holds
            // @Inject; both describe the authEnabled field to the provider that resolves it.
            qualifiers.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("false","quarkus.oidc.enabled"));
            java.util.HashSet annotations = new java.util.HashSet();
            annotations.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);
            annotations.add(new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("false","quarkus.oidc.enabled"));
            // FixedValueSupplier returns this same CurrentInjectionPointProvider on every get, so
            // the metadata (Boolean type, qualifiers, the field found by reflection) is built once
            // here rather than on each create.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier(new io.quarkus.arc.impl.CurrentInjectionPointProvider(this,injectProviderSupplier1,java.lang.Class.forName("java.lang.Boolean",true,java.lang.Thread.currentThread().getContextClassLoader()),qualifiers, annotations, io.quarkus.arc.impl.Reflections.findField(org.kie.kogito.index.vertx.VertxRouterSetup.class, "authEnabled"),-1));
            // The graphQL supplier is stored with no injection-point wrapper.
            this.injectProviderSupplier2 = injectProviderSupplier2;
            java.util.HashSet typeSet = new java.util.HashSet();
            typeSet.add(java.lang.Class.forName("org.kie.kogito.index.vertx.VertxRouterSetup",true,java.lang.Thread.currentThread().getContextClassLoader()));
            typeSet.add(java.lang.Class.forName("java.lang.Object",true,java.lang.Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(typeSet);
            // The proxy is made last, after every other field is set.
            proxy = new VertxRouterSetup_ClientProxy(this);
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope()
    {
        return ApplicationScoped.class;
    }

    public VertxRouterSetup create(CreationalContext ctx)
    {
        try {
            VertxRouterSetup setup = new VertxRouterSetup();
            try {
                io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // Each injected value is resolved in its own child of ctx, so whatever the
                // provider creates is tracked under this bean's creational context.
                setup.authEnabled = (java.lang.Boolean) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, ctx));
            } catch (java.lang.RuntimeException e) {
                // Runtime failures are wrapped with the field's full signature so the failing
                // injection point can be identified.
                throw new java.lang.RuntimeException("Error injecting java.lang.Boolean org.kie.kogito.index.vertx.VertxRouterSetup.authEnabled",e);
            }
            try {
                io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) this.injectProviderSupplier2.get();
                setup.graphQL = (graphql.GraphQL) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, ctx));
            } catch (java.lang.RuntimeException e) {
                throw new java.lang.RuntimeException("Error injecting graphql.GraphQL org.kie.kogito.index.vertx.VertxRouterSetup.graphQL",e);
            }
            return setup;
        } catch (java.lang.Throwable thrown) {
            // Everything, including the wrapped exceptions above, is rethrown unchanged; checked
            // throwables pass without being declared.
            throw rethrow(thrown);
        }
    }

    public java.lang.String getIdentifier()
    {
        return "c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac";
    }

    public java.util.Set getTypes()
    {
        return types;
    }

    /**
     * Ignores ctx and returns the shared proxy; new instances come only from create.
     */
    public VertxRouterSetup get(CreationalContext ctx)
    {
        return proxy;
    }

    public java.lang.Class<?> getBeanClass()
    {
        return VertxRouterSetup.class;
    }

    /**
     * As a Supplier this yields the bean descriptor itself, not a VertxRouterSetup.
     */
    public java.lang.Object get()
    {
        return this;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static  <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T)throwable;
    }

}
