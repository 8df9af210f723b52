package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Creates every bean of the application once, each handed the beans it injects (a bean is a
 * Supplier of itself), in an order where each bean exists before the beans that take it.
 *
 * @generated
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();

        // Configuration properties and JSON
        Supplier configProducer = add(beans, new io.smallrye.config.inject.ConfigProducer_Bean());
        Supplier stringConfig = add(beans,
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_da3dd63bc5d81d7340815de9bfb11d480bb5fffb_Bean(configProducer));
        Supplier booleanConfig = add(beans,
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_a27560f56f94abf4756d7000b8fe7ce4b008ebf0_Bean(configProducer));
        Supplier longConfig = add(beans,
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_73525f70ba68f34eec8ee43867f50d124d6f330c_Bean(configProducer));
        Supplier objectMapperProducer = add(beans, new io.quarkus.jackson.ObjectMapperProducer_Bean());
        Supplier objectMapper = add(beans,
                new io.quarkus.jackson.ObjectMapperProducer_ProducerMethod_objectMapper_7b9f3a5eda7a6656d6c762efa47f970c98a86839_Bean(objectMapperProducer));
        Supplier jsonbProducer = add(beans, new io.quarkus.jsonb.JsonbProducer_Bean());
        add(beans, new io.quarkus.jsonb.JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(jsonbProducer));

        // Infinispan client and the caches
        Supplier clientProducer = add(beans, new io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean());
        Supplier remoteCacheManager = add(beans,
                new io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(clientProducer));
        add(beans, new io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(clientProducer,
                remoteCacheManager));
        add(beans, new io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(clientProducer));
        Supplier marshaller = add(beans, new org.kie.kogito.index.infinispan.cache.JsonDataFormatMarshaller_Bean(objectMapper));
        Supplier cacheManager = add(beans,
                new org.kie.kogito.index.infinispan.cache.InfinispanCacheManager_Bean(stringConfig, remoteCacheManager, marshaller));

        // GraphQL and the HTTP routes
        Supplier scalarProducer = add(beans, new org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean());
        Supplier dateTimeScalar = add(beans,
                new org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean(scalarProducer));
        Supplier schemaManager = add(beans, new org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean(cacheManager, dateTimeScalar));
        Supplier graphQL = add(beans,
                new org.kie.kogito.index.graphql.GraphQLSchemaManager_ProducerMethod_graphQL_a617efa4246db6a2a85af961c9749eba6c31da18_Bean(schemaManager));
        Supplier routerSetup = add(beans, new org.kie.kogito.index.vertx.VertxRouterSetup_Bean(booleanConfig, graphQL));
        observers.add(new org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_Bean(routerSetup));
        add(beans, new org.kie.kogito.index.vertx.ObjectNodeMessageCodec_Bean());
        add(beans, new io.quarkus.vertx.core.runtime.VertxCoreProducer_Bean());
        add(beans, new io.quarkus.vertx.http.runtime.RouterProducer_Bean());
        add(beans, new io.quarkus.arc.runtime.LifecycleEventRunner_Bean());
        add(beans, new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());

        // Security
        Supplier ipmCreator = add(beans, new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean());
        Supplier ipm = add(beans,
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_35ee74636f513a4ba28eccdf0be381c8014e2fbe_Bean(ipmCreator));
        Supplier association = add(beans, new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(ipm));
        Supplier identity = add(beans, new io.quarkus.security.runtime.SecurityIdentityProxy_Bean(association));
        Supplier storage = add(beans,
                new io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean());
        Supplier constrainer = add(beans, new io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean(identity, storage));
        Supplier handler = add(beans, new io.quarkus.security.runtime.interceptor.SecurityHandler_Bean(constrainer));
        add(beans, new io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean(handler));
        add(beans, new io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean(handler));
        add(beans, new io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean(handler));
        add(beans, new io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean(handler));
        Supplier httpAuthenticator = add(beans, new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(ipm));
        add(beans, new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean(httpAuthenticator, ipm));

        // Reactive messaging
        Supplier channelRegistry = add(beans, new io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean());
        Supplier mediatorFactory = add(beans, new io.smallrye.reactive.messaging.MediatorFactory_Bean());
        add(beans, new io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean());
        add(beans, new io.smallrye.reactive.messaging.extension.MediatorManager_Bean(channelRegistry, longConfig, mediatorFactory));

        return new Components(beans, observers, Collections.emptyList(), Collections.emptyMap());
    }

    private static Supplier add(List<InjectableBean<?>> beans, InjectableBean<?> bean) {
        beans.add(bean);
        return (Supplier) bean;
    }
}
