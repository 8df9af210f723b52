package org.kie.kogito.index.infinispan.cache;

import io.quarkus.arc.InjectableBean;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @generated
 */
public class InfinispanCacheManager_Bean implements InjectableBean<InfinispanCacheManager>,
                                                    Supplier<Object> {

    private final Set<Type> types;

    public InfinispanCacheManager_Bean(java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<java.lang.String>> delegateSupplier,
            java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<org.infinispan.client.hotrod.RemoteCacheManager>> injectProviderSupplier2,
            java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller>> injectProviderSupplier3) {
        try {
            java.util.Set<java.lang.annotation.Annotation> qualifiers1 = new java.util.HashSet<>();
            qualifiers1.add(
                    new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("kogito-template", "kogito.cache.domain.template"));
            java.util.Set<java.lang.annotation.Annotation> annotations1 = new java.util.HashSet<>();
            annotations1.add(javax.enterprise.inject.literal.InjectLiteral.INSTANCE);
            annotations1.add(
                    new org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral("kogito-template", "kogito.cache.domain.template"));
            java.lang.reflect.Field field1 = io.quarkus.arc.impl.Reflections.findField(org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.class, "cacheTemplateName");
            java.lang.reflect.Type type1 = Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader());
            io.quarkus.arc.InjectableReferenceProvider<java.lang.String> injectableReferenceProvider1 = new io.quarkus.arc.impl.CurrentInjectionPointProvider<java.lang.String>(this,
                    delegateSupplier, type1, qualifiers1, annotations1, field1, -1);
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(injectableReferenceProvider1);
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
            types.add(Class.forName("org.kie.kogito.index.infinispan.cache.InfinispanCacheManager", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.kie.kogito.index.cache.CacheService", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
            this.proxy = new org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_ClientProxy(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<java.lang.String>> injectProviderSupplier1;

    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<org.infinispan.client.hotrod.RemoteCacheManager>> injectProviderSupplier2;

    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller>> injectProviderSupplier3;

    private final org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_ClientProxy proxy;

    @Override
    public java.lang.Class<?> getBeanClass() {
        return org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.class;
    }

    @Override
    public java.util.Set<Type> getTypes() {
        return types;
    }

    @Override
    public java.lang.Class<? extends java.lang.annotation.Annotation> getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.lang.String getIdentifier() {
        return "313b8c4cf7d8ead296a6bab5bfb1c571627121c2";
    }

    @Override
    public org.kie.kogito.index.infinispan.cache.InfinispanCacheManager create(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.infinispan.cache.InfinispanCacheManager> creationalContext) {
        org.kie.kogito.index.infinispan.cache.InfinispanCacheManager instance = new org.kie.kogito.index.infinispan.cache.InfinispanCacheManager();
        try {
            io.quarkus.arc.InjectableReferenceProvider<java.lang.String> provider = injectProviderSupplier1.get();
            io.quarkus.arc.impl.CreationalContextImpl<java.lang.String> ctx = io.quarkus.arc.impl.CreationalContextImpl.child(provider,
                    creationalContext);
            java.lang.String injectedInstance = provider.get(ctx);
            instance.cacheTemplateName = injectedInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.lang.String org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.cacheTemplateName",
                    e);
        }
        try {
            io.quarkus.arc.InjectableReferenceProvider<org.infinispan.client.hotrod.RemoteCacheManager> provider = injectProviderSupplier2.get();
            io.quarkus.arc.impl.CreationalContextImpl<org.infinispan.client.hotrod.RemoteCacheManager> ctx = io.quarkus.arc.impl.CreationalContextImpl.child(provider,
                    creationalContext);
            org.infinispan.client.hotrod.RemoteCacheManager injectedInstance = provider.get(ctx);
            instance.manager = injectedInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.infinispan.client.hotrod.RemoteCacheManager org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.manager",
                    e);
        }
        try {
            io.quarkus.arc.InjectableReferenceProvider<org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller> provider = injectProviderSupplier3.get();
            io.quarkus.arc.impl.CreationalContextImpl<org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller> ctx = io.quarkus.arc.impl.CreationalContextImpl.child(provider,
                    creationalContext);
            org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller injectedInstance = provider.get(ctx);
            instance.marshaller = injectedInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller org.kie.kogito.index.infinispan.cache.InfinispanCacheManager.marshaller",
                    e);
        }
        instance.init();
        return instance;
    }

    @Override
    public void destroy(org.kie.kogito.index.infinispan.cache.InfinispanCacheManager instance, javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.infinispan.cache.InfinispanCacheManager> creationalContext) {
        instance.destroy();
        creationalContext.release();
    }

    @Override
    public org.kie.kogito.index.infinispan.cache.InfinispanCacheManager get(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.infinispan.cache.InfinispanCacheManager> creationalContext) {
        return proxy;
    }

    @Override
    public Object get() {
        return this;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
