/*
 * Bean definition for the application-scoped InfinispanClientProducer. It records the bean's types
 * and scope and creates instances by constructing the class and writing a BeanManager into its
 * beanManager field through reflection. Callers that pass a creational context get a single client
 * proxy instead of the instance. The constructor builds the proxy and the type set once, loading
 * classes through the thread context class loader. destroy calls the instance's own destroy before
 * it releases the creational context.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.util.Set;
import java.util.function.Supplier;

public class InfinispanClientProducer_Bean implements InjectableBean,
    Supplier {

  /**
   * One client proxy is shared by all callers of get(CreationalContext); it is built with a
   * reference back to this bean.
   */
  private final InfinispanClientProducer_ClientProxy proxy;

  /**
   * Always returns the one BeanManagerProvider created in the constructor.
   */
  private final Supplier injectProviderSupplier1;

  /**
   * Unmodifiable set holding Object and InfinispanClientProducer.
   */
  private final Set types;

  public InfinispanClientProducer_Bean() {
    try
    {
      java.lang.Object injectProvider1;
      injectProvider1 = new io.quarkus.arc.impl.BeanManagerProvider<>();
      this.injectProviderSupplier1 = new FixedValueSupplier(injectProvider1);
      java.util.Set<java.lang.reflect.Type> types1 = new java.util.HashSet<>();
      // Class.forName with initialize set to true runs static initialisers; a missing class goes
      // to the catch below and is rethrown unwrapped.
      java.lang.Class<?> clazz1 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz1);
      java.lang.Class<?> clazz2 = java.lang.Class.forName("io.quarkus.infinispan.client.runtime.InfinispanClientProducer", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz2);
      this.types = java.util.Collections.unmodifiableSet(types1);
      this.proxy = new InfinispanClientProducer_ClientProxy(this);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  public java.lang.String getIdentifier() {
    return "a5ec63b43a056cc5264e57cf162bcec6e637ca31";
  }

  public java.util.Set getTypes() {
    return types;
  }

  /**
   * Returning this lets the bean act as a Supplier of itself, which is the form the
   * producer-method beans here take for their declaring bean.
   */
  public java.lang.Object get() {
    return this;
  }

  public java.lang.Class getBeanClass() {
    return InfinispanClientProducer.class;
  }

  public java.lang.Class getScope() {
    return javax.enterprise.context.ApplicationScoped.class;
  }

  public InfinispanClientProducer create(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    try
    {
      InfinispanClientProducer beanInstance;
      beanInstance = new InfinispanClientProducer();
      InjectableReferenceProvider injectProvider1;
      try {
        injectProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        CreationalContextImpl<?> ctxInternal1 = CreationalContextImpl.child(injectProvider1, creationalContext);
        java.lang.Object beanManager = injectProvider1.get(ctxInternal1);
        // The field is written through reflection, so renaming beanManager in
        // InfinispanClientProducer breaks injection at runtime and not at compile time.
        Reflections.writeField(InfinispanClientProducer.class, "beanManager", beanInstance, beanManager);
      } catch (java.lang.RuntimeException e) {
        // Only runtime exceptions are wrapped with the injection point named in the message; other
        // throwables go to the outer sneakyThrow.
        throw new java.lang.RuntimeException("Error injecting javax.enterprise.inject.spi.BeanManager io.quarkus.infinispan.client.runtime.InfinispanClientProducer.beanManager", e);
      }
      return beanInstance;
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  public void destroy(InfinispanClientProducer instance,
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    instance.destroy();
    creationalContext.release();
  }

  public InfinispanClientProducer get(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    return proxy;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void destroy(
      java.lang.Object instance,
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    destroy((InfinispanClientProducer) instance, creationalContext);
  }

  @java.lang.SuppressWarnings({"unchecked"})
  private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
    throw (T) t;
  }
}
