package org.kie.kogito.index.infinispan.cache;

import io.quarkus.arc.InjectableBean;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @generated
 */
public class JsonDataFormatMarshaller_Bean implements InjectableBean<JsonDataFormatMarshaller>,
                                                      Supplier<Object> {

    private final Set<Type> types;

    public JsonDataFormatMarshaller_Bean(java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<com.fasterxml.jackson.databind.ObjectMapper>> injectProviderSupplier1) {
        try {
            this.injectProviderSupplier1 = injectProviderSupplier1;
            java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
            types.add(Class.forName("org.infinispan.commons.marshall.AbstractMarshaller", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.infinispan.commons.marshall.Marshaller", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller", true, Thread.currentThread().getContextClassLoader()));
            this.types = java.util.Collections.unmodifiableSet(types);
            this.proxy = new org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_ClientProxy(this);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final java.util.function.Supplier<io.quarkus.arc.InjectableReferenceProvider<com.fasterxml.jackson.databind.ObjectMapper>> injectProviderSupplier1;

    private final org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_ClientProxy proxy;

    @Override
    public java.lang.Class<?> getBeanClass() {
        return org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller.class;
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
        return "e7fde084b675aa24fca9c89bf702f9330e02671a";
    }

    @Override
    public org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller create(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller> creationalContext) {
        org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller instance = new org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller();
        try {
            io.quarkus.arc.InjectableReferenceProvider<com.fasterxml.jackson.databind.ObjectMapper> provider = injectProviderSupplier1.get();
            io.quarkus.arc.impl.CreationalContextImpl<com.fasterxml.jackson.databind.ObjectMapper> ctx = io.quarkus.arc.impl.CreationalContextImpl.child(provider,
                    creationalContext);
            com.fasterxml.jackson.databind.ObjectMapper injectedInstance = provider.get(ctx);
            instance.mapper = injectedInstance;
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting com.fasterxml.jackson.databind.ObjectMapper org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller.mapper",
                    e);
        }
        return instance;
    }

    @Override
    public org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller get(javax.enterprise.context.spi.CreationalContext<org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller> creationalContext) {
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
