/*
 * Describes the application-scoped ConfiguredChannelFactory bean to the ArC container and injects
 * it through its five-argument constructor. The constructor builds five provider suppliers in
 * parameter order: Instances of IncomingConnectorFactory, OutgoingConnectorFactory, Config and
 * ChannelRegistry, followed by a BeanManager provider. It then fixes the bean types and creates
 * one client proxy. create resolves each supplier against a child creational context in that same
 * order and passes the results to the constructor, while get(CreationalContext) returns the shared
 * proxy.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;

public class ConfiguredChannelFactory_Bean implements InjectableBean, Supplier {
    
    /**
     * Created once in the constructor; every get(CreationalContext) returns it.
     */
    private final ConfiguredChannelFactory_ClientProxy proxy;
    
    private final Set types;
    
    /**
     * Provider of the BeanManager passed as the fifth constructor argument.
     */
    private final Supplier injectProviderSupplier5;
    
    /**
     * Provider of Instance<Config>, the third constructor argument.
     */
    private final Supplier injectProviderSupplier3;
    
    /**
     * Provider of Instance<ChannelRegistry>, the fourth constructor argument.
     */
    private final Supplier injectProviderSupplier4;
    
    /**
     * Provider of Instance<IncomingConnectorFactory>, the first constructor argument.
     */
    private final Supplier injectProviderSupplier1;
    
    /**
     * Provider of Instance<OutgoingConnectorFactory>, the second constructor argument.
     */
    private final Supplier injectProviderSupplier2;
    
    public Class getBeanClass() {
        return ConfiguredChannelFactory.class;
    }
    
    /**
     * Dependencies are resolved in the constructor's parameter order. Unlike
     * MediatorManager_Bean.create, there is no per-dependency wrapping here, so an exception from
     * any provider propagates as thrown and no instance is built.
     */
    public ConfiguredChannelFactory create(CreationalContext creationalContext) {
        InjectableReferenceProvider incomingProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        CreationalContextImpl incomingContext;
        Instance incomingFactories;
        
        // Each dependency gets its own child of the bean's creational context, which ties whatever
        // that provider creates to this bean.
        incomingContext = CreationalContextImpl.child(incomingProvider, creationalContext);
        
        incomingFactories = (Instance) incomingProvider.get(incomingContext);
        InjectableReferenceProvider outgoingProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
        CreationalContextImpl outgoingContext;
        Instance outgoingFactories;
        
        outgoingContext = CreationalContextImpl.child(outgoingProvider, creationalContext);
        
        outgoingFactories = (Instance) outgoingProvider.get(outgoingContext);
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) injectProviderSupplier3.get();
        CreationalContextImpl configContext;
        Instance config;
        
        configContext = CreationalContextImpl.child(configProvider, creationalContext);
        
        config = (Instance) configProvider.get(configContext);
        InjectableReferenceProvider registryProvider = (InjectableReferenceProvider) injectProviderSupplier4.get();
        CreationalContextImpl registryContext;
        Instance registry;
        
        registryContext = CreationalContextImpl.child(registryProvider, creationalContext);
        
        registry = (Instance) registryProvider.get(registryContext);
        InjectableReferenceProvider beanManagerProvider = (InjectableReferenceProvider) injectProviderSupplier5.get();
        CreationalContextImpl beanManagerContext;
        BeanManager beanManager;
        
        beanManagerContext = CreationalContextImpl.child(beanManagerProvider, creationalContext);
        
        beanManager = (BeanManager) beanManagerProvider.get(beanManagerContext);
        // The argument order must match the constructor located with Reflections.findConstructor.
        // Swapping two of the Instance arguments would still compile, because all four share the
        // raw Instance type.
        return new ConfiguredChannelFactory(incomingFactories, outgoingFactories, config, registry, beanManager);
    }
    
    public Set getTypes() {
        return types;
    }
    
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    public ConfiguredChannelFactory_Bean() {
        try {
            // The Any qualifier lets the Instance reach incoming connector factories whatever
            // their qualifiers.
            HashSet incomingQualifiers = new HashSet();
            incomingQualifiers.add(Any.Literal.INSTANCE);
            Type[] incomingTypeArguments = new Type[1];
            Class loadedClass = Class.forName("org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory", true, Thread.currentThread().getContextClassLoader());
            
            incomingTypeArguments[0] = loadedClass;
            loadedClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            
            ParameterizedTypeImpl incomingInstanceType = new ParameterizedTypeImpl(loadedClass, incomingTypeArguments);
            HashSet incomingAnnotations = new HashSet();
            Any_Shared_AnnotationLiteral incomingAnyAnnotation = new Any_Shared_AnnotationLiteral();
            
            incomingAnnotations.add(incomingAnyAnnotation);
            // Looks up the constructor taking four Instance parameters and a BeanManager. The same
            // lookup is repeated for each parameter below, so each provider receives its own
            // reference.
            Constructor incomingConstructor = Reflections.findConstructor(ConfiguredChannelFactory.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class);
            
            // The trailing 0 is this injection point's parameter index in that constructor. The
            // providers below use 1, 2 and 3 for the following parameters.
            InstanceProvider incomingInstanceProvider = new InstanceProvider(incomingInstanceType, incomingQualifiers, this, incomingAnnotations, incomingConstructor, 0);
            
            injectProviderSupplier1 = new FixedValueSupplier(incomingInstanceProvider);
            HashSet outgoingQualifiers = new HashSet();
            outgoingQualifiers.add(Any.Literal.INSTANCE);
            Type[] outgoingTypeArguments = new Type[1];
            loadedClass = Class.forName("org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory", true, Thread.currentThread().getContextClassLoader());
            
            outgoingTypeArguments[0] = loadedClass;
            loadedClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            
            ParameterizedTypeImpl outgoingInstanceType = new ParameterizedTypeImpl(loadedClass, outgoingTypeArguments);
            HashSet outgoingAnnotations = new HashSet();
            Any_Shared_AnnotationLiteral outgoingAnyAnnotation = new Any_Shared_AnnotationLiteral();
            
            outgoingAnnotations.add(outgoingAnyAnnotation);
            Constructor outgoingConstructor = Reflections.findConstructor(ConfiguredChannelFactory.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class);
            
            InstanceProvider outgoingInstanceProvider = new InstanceProvider(outgoingInstanceType, outgoingQualifiers, this, outgoingAnnotations, outgoingConstructor, 1);
            
            injectProviderSupplier2 = new FixedValueSupplier(outgoingInstanceProvider);
            HashSet configQualifiers = new HashSet();
            // Config is resolved with the Default qualifier instead of Any, and its annotation set
            // stays empty, unlike the other three Instance parameters.
            configQualifiers.add(Default.Literal.INSTANCE);
            Type[] configTypeArguments = new Type[1];
            loadedClass = Class.forName("org.eclipse.microprofile.config.Config", true, Thread.currentThread().getContextClassLoader());
            
            configTypeArguments[0] = loadedClass;
            loadedClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            
            ParameterizedTypeImpl configInstanceType = new ParameterizedTypeImpl(loadedClass, configTypeArguments);
            HashSet configAnnotations = new HashSet();
            Constructor configConstructor = Reflections.findConstructor(ConfiguredChannelFactory.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class);
            
            InstanceProvider configInstanceProvider = new InstanceProvider(configInstanceType, configQualifiers, this, configAnnotations, configConstructor, 2);
            
            injectProviderSupplier3 = new FixedValueSupplier(configInstanceProvider);
            HashSet registryQualifiers = new HashSet();
            registryQualifiers.add(Any.Literal.INSTANCE);
            Type[] registryTypeArguments = new Type[1];
            loadedClass = Class.forName("io.smallrye.reactive.messaging.ChannelRegistry", true, Thread.currentThread().getContextClassLoader());
            
            registryTypeArguments[0] = loadedClass;
            loadedClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            
            ParameterizedTypeImpl registryInstanceType = new ParameterizedTypeImpl(loadedClass, registryTypeArguments);
            HashSet registryAnnotations = new HashSet();
            Any_Shared_AnnotationLiteral registryAnyAnnotation = new Any_Shared_AnnotationLiteral();
            
            registryAnnotations.add(registryAnyAnnotation);
            Constructor registryConstructor = Reflections.findConstructor(ConfiguredChannelFactory.class, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class);
            
            InstanceProvider registryInstanceProvider = new InstanceProvider(registryInstanceType, registryQualifiers, this, registryAnnotations, registryConstructor, 3);
            
            injectProviderSupplier4 = new FixedValueSupplier(registryInstanceProvider);
            // The BeanManager parameter gets no type, qualifier or constructor description; a
            // plain BeanManagerProvider supplies it.
            BeanManagerProvider beanManagerProvider = new BeanManagerProvider();
            
            injectProviderSupplier5 = new FixedValueSupplier(beanManagerProvider);
            // The bean types are ChannelRegistar, Object and ConfiguredChannelFactory, so a lookup
            // by the ChannelRegistar type can also resolve to this bean.
            HashSet beanTypes = new HashSet();
            loadedClass = Class.forName("io.smallrye.reactive.messaging.ChannelRegistar", true, Thread.currentThread().getContextClassLoader());
            
            beanTypes.add(loadedClass);
            loadedClass = Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
            
            beanTypes.add(loadedClass);
            loadedClass = Class.forName("io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory", true, Thread.currentThread().getContextClassLoader());
            
            beanTypes.add(loadedClass);
            
            types = Collections.unmodifiableSet(beanTypes);
            proxy = new ConfiguredChannelFactory_ClientProxy(this);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public String getIdentifier() {
        return "46755e4d44a5b0843cd33f11fa154d3a612768c5";
    }
    
    public Object get() {
        return this;
    }
    
    /**
     * Returns the proxy built in the constructor; this method never calls create.
     */
    public ConfiguredChannelFactory get(CreationalContext creationalContext) {
        return proxy;
    }
    
    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
