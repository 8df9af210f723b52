/*
 * Bean definition for the CounterManager returned by InfinispanClientProducer.counterManager().
 * Creation resolves the declaring bean through the supplier given to the constructor, unwraps its
 * client proxy to reach the real producer instance and calls the method on that instance. The bean
 * exposes CounterManager and Object as its types. get records each produced object as a dependency
 * of the caller's creational context.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

public class InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean implements InjectableBean,
    Supplier {

  /**
   * Supplies the declaring InfinispanClientProducer bean; the constructor only stores it, and it
   * is read again on each getDeclaringBean and create call.
   */
  private final Supplier declaringProviderSupplier;

  private final Set types;

  public InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(
      java.util.function.Supplier declaringProviderSupplier) {
    try
    {
      this.declaringProviderSupplier = declaringProviderSupplier;
      java.util.Set<java.lang.reflect.Type> types1 = new java.util.HashSet<>();
      java.lang.Class<?> clazz1 = java.lang.Class.forName("org.infinispan.counter.api.CounterManager", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz1);
      java.lang.Class<?> clazz2 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz2);
      this.types = java.util.Collections.unmodifiableSet(types1);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  public java.lang.String getIdentifier() {
    return "81270fdde8ed668840875518e83b930bb4ae444d";
  }

  public java.util.Set getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean) this.declaringProviderSupplier.get();
  }

  /**
   * Returns this, so this bean can also be handed on as a Supplier of its own definition.
   */
  public java.lang.Object get() {
    return this;
  }

  public java.lang.Class getBeanClass() {
    return InfinispanClientProducer.class;
  }

  public org.infinispan.counter.api.CounterManager create(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    // A new context owned by this bean, separate from the caller's context, is used only to look
    // up the declaring bean.
    CreationalContextImpl<?> ctx = new CreationalContextImpl<>(this);
    InjectableReferenceProvider declaringProvider1 = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
    // The declaring bean hands back a ClientProxy, and arc_contextualInstance gives the underlying
    // producer, so counterManager runs on the real object.
    ClientProxy arc_contextInstance0 = (ClientProxy) declaringProvider1.get(ctx);
    InfinispanClientProducer containerInstance1 = (InfinispanClientProducer) arc_contextInstance0.arc_contextualInstance();
    return containerInstance1.counterManager();
  }

  public org.infinispan.counter.api.CounterManager get(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    org.infinispan.counter.api.CounterManager result = create(creationalContext);
    // Only get records the result as a dependency of the caller's creationalContext; a direct call
    // to create leaves that step to its caller.
    CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    return result;
  }

  @java.lang.SuppressWarnings({"unchecked"})
  private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
    throw (T) t;
  }
}
