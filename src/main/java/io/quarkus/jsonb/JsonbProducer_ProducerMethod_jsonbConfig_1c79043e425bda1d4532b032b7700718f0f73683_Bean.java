/*
 * Exposes JsonbProducer.jsonbConfig(Instance) as a bean of type JsonbConfig that is marked as a
 * default bean. The constructor builds a fixed provider for the method's only parameter, an
 * Instance of JsonbConfigCustomizer with the Default qualifier, and loads the bean types. create
 * gets the producer from the declaring bean, gets the Instance from that provider under a child of
 * the caller's context, and passes it to the producer method. get then records the result in the
 * caller's context.
 */
package io.quarkus.jsonb;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.json.bind.JsonbConfig;

/**
 * @see JsonbProducer#jsonbConfig(Instance)
 */
public class JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean implements InjectableBean, Supplier {

    /**
     * Always hands back the same InstanceProvider built in the constructor, so every create call
     * shares it.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public JsonbProducer_ProducerMethod_jsonbConfig_1c79043e425bda1d4532b032b7700718f0f73683_Bean(
            Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        try {
            Set qualifiers1 = new HashSet();
            // The Instance looks up customizers carrying the Default qualifier.
            qualifiers1.add(Default.Literal.INSTANCE);
            // The provider gets the injected type Instance of JsonbConfigCustomizer, the
            // qualifiers, this bean as owner, an empty annotation set, the reflected
            // jsonbConfig(Instance) method, and position 0 because the Instance is its first and
            // only parameter.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new InstanceProvider(
                            new ParameterizedTypeImpl(
                                    Class.forName("javax.enterprise.inject.Instance", true,
                                            Thread.currentThread().getContextClassLoader()),
                                    Class.forName("io.quarkus.jsonb.JsonbConfigCustomizer", true,
                                            Thread.currentThread().getContextClassLoader())),
                            qualifiers1,
                            this,
                            new HashSet(),
                            Reflections.findMethod(JsonbProducer.class, "jsonbConfig",
                                    Instance.class),
                            0));
            Set types = new HashSet();
            types.add(Class.forName("javax.json.bind.JsonbConfig", true, Thread.currentThread().getContextClassLoader()));
            types.add(Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader()));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Class getBeanClass() {
        return JsonbProducer.class;
    }

    public JsonbConfig create(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl<>(this);
        // Unlike a normal-scoped producer, the reference is cast straight to JsonbProducer with no
        // proxy unwrapping.
        JsonbProducer producer = (JsonbProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(ctx);
        InjectableReferenceProvider instanceProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The Instance is created under a child of the caller's context, while the producer lookup
        // above uses a context owned by this bean.
        Instance instance = (Instance) instanceProvider
                .get(CreationalContextImpl.child(instanceProvider, creationalContext));
        return producer.jsonbConfig(instance);
    }

    public Set getTypes() {
        return types;
    }

    /**
     * As a default bean, this JsonbConfig is used only when no other bean of that type is present.
     */
    public boolean isDefaultBean() {
        return true;
    }

    public String getIdentifier() {
        return "e1bca0dc0fd47827ae210aa53645c9b0d628adc1";
    }

    @Override
    public JsonbConfig get(CreationalContext creationalContext) {
        JsonbConfig instance = create(creationalContext);
        // Records the config in the caller's creational context, since this bean has no scope of
        // its own.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Gives the JsonbProducer bean that declares this producer method.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
