/*
 * Describes the application-scoped MediatorManager bean to the ArC container and performs its
 * field injection. The constructor prepares five provider suppliers: two are handed in by the
 * caller, and three are built here for the BeanManager, the default-buffer-size config value and
 * an Instance of all ChannelRegistar beans. It then fixes the bean types and builds one client
 * proxy. create instantiates MediatorManager, fills its five fields from those providers in turn
 * and returns it; destroy shuts it down and releases its creational context.
 * get(CreationalContext) returns the shared proxy rather than an instance from create.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Any_Shared_AnnotationLiteral;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class MediatorManager_Bean implements InjectableBean, Supplier {
    
    /**
     * Yields the provider of the Instance of ChannelRegistar beans that create assigns to
     * streamRegistars.
     */
    private final Supplier injectProviderSupplier5;
    
    /**
     * Caller-supplied provider for the channelRegistry field; this class does not decide where it
     * comes from.
     */
    private final Supplier injectProviderSupplier2;
    
    /**
     * Wraps a BeanManagerProvider and feeds the beanManager field.
     */
    private final Supplier injectProviderSupplier1;
    
    /**
     * Caller-supplied provider for the mediatorFactory field.
     */
    private final Supplier injectProviderSupplier4;
    
    /**
     * Wraps the current-injection-point provider that resolves the defaultBufferSize config value.
     */
    private final Supplier injectProviderSupplier3;
    
    /**
     * Single proxy created in the constructor and returned by every get(CreationalContext) call.
     */
    private final MediatorManager_ClientProxy proxy;
    
    private final Set types;
    
    public Object get() {
        return this;
    }
    
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    /**
     * injectProviderSupplier2 and injectProviderSupplier4 are stored as the channel registry and
     * mediator factory sources. supplier is only passed on as the delegate behind the buffer-size
     * injection-point provider.
     */
    public MediatorManager_Bean(Supplier injectProviderSupplier2, Supplier supplier, Supplier injectProviderSupplier4) {
        try {
            BeanManagerProvider beanManagerProvider = new BeanManagerProvider();
            
            injectProviderSupplier1 = new FixedValueSupplier(beanManagerProvider);
            this.injectProviderSupplier2 = injectProviderSupplier2;
            HashSet bufferSizeQualifiers = new HashSet();
            // The qualifier set for the buffer-size injection point holds only a ConfigProperty
            // literal built from the value "127" and the key
            // smallrye.messaging.emitter.default-buffer-size.
            ConfigProperty_Shared_AnnotationLiteral configPropertyLiteral = new ConfigProperty_Shared_AnnotationLiteral("127", "smallrye.messaging.emitter.default-buffer-size");
            
            bufferSizeQualifiers.add(configPropertyLiteral);
            // The annotation set for the same field holds the Inject literal plus a second
            // ConfigProperty literal with the same arguments as the qualifier one.
            HashSet bufferSizeAnnotations = new HashSet();
            bufferSizeAnnotations.add(InjectLiteral.INSTANCE);
            ConfigProperty_Shared_AnnotationLiteral configPropertyAnnotation = new ConfigProperty_Shared_AnnotationLiteral("127", "smallrye.messaging.emitter.default-buffer-size");
            
            bufferSizeAnnotations.add(configPropertyAnnotation);
            Field bufferSizeField = Reflections.findField(MediatorManager.class, "defaultBufferSize");
            
            // Long.TYPE declares the injection point as primitive long. The -1 marks a field
            // injection point, whereas the ConfiguredChannelFactory bean passes constructor
            // parameter indices 0 to 3 in this position.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, supplier, Long.TYPE, bufferSizeQualifiers, bufferSizeAnnotations, bufferSizeField, -1);
            
            injectProviderSupplier3 = new FixedValueSupplier(currentInjectionPointProvider);
            this.injectProviderSupplier4 = injectProviderSupplier4;
            HashSet registarQualifiers = new HashSet();
            // The Any qualifier makes the Instance cover ChannelRegistar beans of every qualifier,
            // not only the default ones.
            registarQualifiers.add(Any.Literal.INSTANCE);
            Type[] registarTypeArguments = new Type[1];
            Class loadedClass = Class.forName("io.smallrye.reactive.messaging.ChannelRegistar", true, Thread.currentThread().getContextClassLoader());
            
            registarTypeArguments[0] = loadedClass;
            loadedClass = Class.forName("javax.enterprise.inject.Instance", true, Thread.currentThread().getContextClassLoader());
            
            // Builds the parameterized type Instance<ChannelRegistar> from the two classes just
            // loaded.
            ParameterizedTypeImpl registarInstanceType = new ParameterizedTypeImpl(loadedClass, registarTypeArguments);
            HashSet registarAnnotations = new HashSet();
            Any_Shared_AnnotationLiteral anyAnnotation = new Any_Shared_AnnotationLiteral();
            
            registarAnnotations.add(anyAnnotation);
            registarAnnotations.add(InjectLiteral.INSTANCE);
            Field registarsField = Reflections.findField(MediatorManager.class, "streamRegistars");
            
            InstanceProvider registarInstanceProvider = new InstanceProvider(registarInstanceType, registarQualifiers, this, registarAnnotations, registarsField, -1);
            
            injectProviderSupplier5 = new FixedValueSupplier(registarInstanceProvider);
            HashSet beanTypes = new HashSet();
            loadedClass = Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
            
            beanTypes.add(loadedClass);
            loadedClass = Class.forName("io.smallrye.reactive.messaging.extension.MediatorManager", true, Thread.currentThread().getContextClassLoader());
            
            beanTypes.add(loadedClass);
            
            // The bean types are MediatorManager and Object. The set is unmodifiable, so getTypes
            // can return it directly without callers changing it.
            types = Collections.unmodifiableSet(beanTypes);
            proxy = new MediatorManager_ClientProxy(this);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    /**
     * Shutdown runs before release, so the objects obtained through the child contexts in create
     * are still unreleased while the manager shuts down.
     */
    public void destroy(MediatorManager mediatorManager, CreationalContext creationalContext) {
        mediatorManager.shutdown();
        creationalContext.release();
    }
    
    public String getIdentifier() {
        return "3abace86d335bb8eea8c05697f522a66419111dc";
    }
    
    public MediatorManager get(CreationalContext creationalContext) {
        return proxy;
    }
    
    public Class getBeanClass() {
        return MediatorManager.class;
    }
    
    public Set getTypes() {
        return types;
    }
    
    /**
     * Untyped entry point; the cast throws ClassCastException for anything that is not a
     * MediatorManager.
     */
    public void destroy(Object object, CreationalContext creationalContext) {
        destroy((MediatorManager) object, creationalContext);
    }
    
    /**
     * Each field is filled through its own child of the given creational context, which ties those
     * objects to this bean so that releasing the context in destroy covers them.
     */
    public MediatorManager create(CreationalContext creationalContext) {
        try {
            MediatorManager mediatorManager = new MediatorManager();
            
            try {
                // Fields are filled in this order: beanManager, channelRegistry,
                // defaultBufferSize, mediatorFactory, streamRegistars. A RuntimeException at any
                // step is rewrapped with a message naming the failing field, and the partly filled
                // instance is never returned.
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                
                mediatorManager.beanManager = (BeanManager) injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting javax.enterprise.inject.spi.BeanManager io.smallrye.reactive.messaging.extension.MediatorManager.beanManager", runtimeException);
            }
            
            try {
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                
                mediatorManager.channelRegistry = (ChannelRegistry) injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.ChannelRegistry io.smallrye.reactive.messaging.extension.MediatorManager.channelRegistry", runtimeException);
            }
            
            try {
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier3.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                
                // The Long result is unboxed into a long field, so a null value throws
                // NullPointerException, which the catch below wraps like any other failure.
                mediatorManager.defaultBufferSize = (Long) injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting long io.smallrye.reactive.messaging.extension.MediatorManager.defaultBufferSize", runtimeException);
            }
            
            try {
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier4.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                
                mediatorManager.mediatorFactory = (MediatorFactory) injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting io.smallrye.reactive.messaging.MediatorFactory io.smallrye.reactive.messaging.extension.MediatorManager.mediatorFactory", runtimeException);
            }
            
            try {
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier5.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                
                mediatorManager.streamRegistars = (Instance) injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting javax.enterprise.inject.Instance<io.smallrye.reactive.messaging.ChannelRegistar> io.smallrye.reactive.messaging.extension.MediatorManager.streamRegistars", runtimeException);
            }
            
            return mediatorManager;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
