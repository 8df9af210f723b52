/*
 * Bean definition for the RemoteCache returned by InfinispanClientProducer.getRemoteCache. Each
 * creation looks up the producer through its client proxy, gets the current InjectionPoint and a
 * RemoteCacheManager from their providers, and passes both to the producer method, so the result
 * can depend on the injection site. The constructor builds the full set of bean types, using
 * unbounded K and V type variables for the generic ones, and a qualifier set that includes Any;
 * both sets are unmodifiable. get records each result as a dependency of the caller's creational
 * context.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.InjectionPoint;

import org.infinispan.client.hotrod.RemoteCacheManager;

public class InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean implements InjectableBean,
    Supplier {

  /**
   * Supplies the declaring producer bean; it is read again on every getDeclaringBean and create
   * call.
   */
  private final Supplier declaringProviderSupplier;

  /**
   * Fixed supplier of one InjectionPointProvider; create casts whatever that provider returns to
   * InjectionPoint.
   */
  private final Supplier injectProviderSupplier1;

  /**
   * Supplier of the provider that create casts to RemoteCacheManager; it is passed in by whoever
   * constructs this bean.
   */
  private final Supplier injectProviderSupplier2;

  /**
   * Holds Map, RemoteCache, AsyncCache, BasicCache and ConcurrentMap, each parameterised by K and
   * V, and the raw types TransactionalCache, Object and Lifecycle, eight entries in all.
   */
  private final Set types;

  /**
   * Holds the Remote_Shared literals and Any, in an unmodifiable set.
   */
  private final Set qualifiers;

  public InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(
      java.util.function.Supplier declaringProviderSupplier,
      java.util.function.Supplier injectProviderSupplier2) {
    try
    {
      this.declaringProviderSupplier = declaringProviderSupplier;
      java.lang.Object injectProvider1;
      // Creating the provider once here means every create call on this bean uses the same
      // InjectionPointProvider instance.
      injectProvider1 = new io.quarkus.arc.impl.InjectionPointProvider();
      this.injectProviderSupplier1 = new FixedValueSupplier(injectProvider1);
      this.injectProviderSupplier2 = injectProviderSupplier2;
      java.util.Set<java.lang.reflect.Type> types1 = new java.util.HashSet<>();
      // Each generic type is a ParameterizedTypeImpl over its raw class with two TypeVariableImpl
      // arguments named K and V, both bounded by Object.
      java.lang.Class<?> rawType1 = java.lang.Class.forName("java.util.Map", true, Thread.currentThread().getContextClassLoader());
      java.lang.reflect.Type[] typeArguments1;
      java.lang.Class<?> clazz1;
      TypeVariableImpl<?> typeVariableImpl2;
      java.lang.Class<?> clazz2;
      java.lang.reflect.ParameterizedType type3;
      typeArguments1 = new java.lang.reflect.Type[2];
      clazz1 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      // typeVariableImpl2, clazz1 and clazz2 are only temporaries; each value is stored in an
      // array slot before the variable is overwritten.
      typeVariableImpl2 = new TypeVariableImpl<>("K", clazz1);
      typeArguments1[0] = typeVariableImpl2;
      clazz2 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("V", clazz2);
      typeArguments1[1] = typeVariableImpl2;
      type3 = new ParameterizedTypeImpl(rawType1, typeArguments1);
      types1.add(type3);
      java.lang.Class<?> rawType2 = java.lang.Class.forName("org.infinispan.client.hotrod.RemoteCache", true, Thread.currentThread().getContextClassLoader());
      java.lang.reflect.Type[] typeArguments2;
      java.lang.reflect.ParameterizedType type4;
      typeArguments2 = new java.lang.reflect.Type[2];
      clazz1 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("K", clazz1);
      typeArguments2[0] = typeVariableImpl2;
      clazz2 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("V", clazz2);
      typeArguments2[1] = typeVariableImpl2;
      type4 = new ParameterizedTypeImpl(rawType2, typeArguments2);
      types1.add(type4);
      java.lang.Class<?> rawType3 = java.lang.Class.forName("org.infinispan.commons.api.AsyncCache", true, Thread.currentThread().getContextClassLoader());
      java.lang.reflect.Type[] typeArguments3;
      java.lang.reflect.ParameterizedType type5;
      typeArguments3 = new java.lang.reflect.Type[2];
      clazz1 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("K", clazz1);
      typeArguments3[0] = typeVariableImpl2;
      clazz2 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("V", clazz2);
      typeArguments3[1] = typeVariableImpl2;
      type5 = new ParameterizedTypeImpl(rawType3, typeArguments3);
      types1.add(type5);
      // Non-generic types such as TransactionalCache, Object and Lifecycle are added as plain
      // Class objects with no type arguments.
      java.lang.Class<?> clazz3 = java.lang.Class.forName("org.infinispan.commons.api.TransactionalCache", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz3);
      java.lang.Class<?> clazz4 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz4);
      // typeArguments3 gets a new array before each reuse, so the AsyncCache, BasicCache and
      // ConcurrentMap types never share one array.
      java.lang.Class<?> rawType5 = java.lang.Class.forName("org.infinispan.commons.api.BasicCache", true, Thread.currentThread().getContextClassLoader());
      java.lang.reflect.ParameterizedType type6;
      typeArguments3 = new java.lang.reflect.Type[2];
      clazz1 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("K", clazz1);
      typeArguments3[0] = typeVariableImpl2;
      clazz2 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("V", clazz2);
      typeArguments3[1] = typeVariableImpl2;
      type6 = new ParameterizedTypeImpl(rawType5, typeArguments3);
      types1.add(type6);
      java.lang.Class<?> rawType4 = java.lang.Class.forName("java.util.concurrent.ConcurrentMap", true, Thread.currentThread().getContextClassLoader());
      java.lang.reflect.ParameterizedType type9;
      typeArguments3 = new java.lang.reflect.Type[2];
      clazz1 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("K", clazz1);
      typeArguments3[0] = typeVariableImpl2;
      clazz2 = java.lang.Class.forName("java.lang.Object", true, Thread.currentThread().getContextClassLoader());
      typeVariableImpl2 = new TypeVariableImpl<>("V", clazz2);
      typeArguments3[1] = typeVariableImpl2;
      type9 = new ParameterizedTypeImpl(rawType4, typeArguments3);
      types1.add(type9);
      java.lang.Class<?> clazz5 = java.lang.Class.forName("org.infinispan.commons.api.Lifecycle", true, Thread.currentThread().getContextClassLoader());
      types1.add(clazz5);
      // The wrapper stops callers of getTypes from changing the set.
      this.types = java.util.Collections.unmodifiableSet(types1);
      java.util.Set<java.lang.annotation.Annotation> qualifiers1 = new java.util.HashSet<>();
      // Two Remote_Shared literal classes, one from io.quarkus.infinispan.client and one from this
      // package, are each built with "" and added alongside Any.
      java.lang.annotation.Annotation qualifier2 = new io.quarkus.infinispan.client.Remote_Shared_AnnotationLiteral("");
      qualifiers1.add(qualifier2);
      java.lang.annotation.Annotation qualifier1 = new Remote_Shared_AnnotationLiteral("");
      qualifiers1.add(qualifier1);
      // Any is included so that lookups qualified with Any also match this bean.
      qualifiers1.add(javax.enterprise.inject.Any.Literal.INSTANCE);
      this.qualifiers = java.util.Collections.unmodifiableSet(qualifiers1);
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }

  public java.lang.String getIdentifier() {
    return "9b916b5e0e1d0cbb681bedce0b4bc5951aa31196";
  }

  public java.util.Set getTypes() {
    return types;
  }

  public java.util.Set getQualifiers() {
    return qualifiers;
  }

  public InjectableBean getDeclaringBean() {
    return (InjectableBean) this.declaringProviderSupplier.get();
  }

  /**
   * Returns this, so this bean can also serve as a Supplier of its own definition.
   */
  public java.lang.Object get() {
    return this;
  }

  public java.lang.Class getBeanClass() {
    return InfinispanClientProducer.class;
  }

  public org.infinispan.client.hotrod.RemoteCache create(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    // A context owned by this bean, separate from the caller's context, is used only to resolve
    // the declaring producer.
    CreationalContextImpl<?> ctx = new CreationalContextImpl<>(this);
    InjectableReferenceProvider declaringProvider1 = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
    ClientProxy arc_contextInstance1 = (ClientProxy) declaringProvider1.get(ctx);
    // Unwrapping the client proxy gives the real producer instance, and getRemoteCache is called
    // on it directly.
    InfinispanClientProducer containerInstance1 = (InfinispanClientProducer) arc_contextInstance1.arc_contextualInstance();
    InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
    // The injection point and the cache manager are each resolved under their own child context of
    // the caller's creationalContext, one per provider.
    CreationalContextImpl<?> ctxInternal1 = CreationalContextImpl.child(injectProvider1, creationalContext);
    InjectionPoint paramInjectionPoint1 = (InjectionPoint) injectProvider1.get(ctxInternal1);
    InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
    CreationalContextImpl<?> ctxInternal2 = CreationalContextImpl.child(injectProvider2, creationalContext);
    RemoteCacheManager paramRemoteCacheManager2 = (RemoteCacheManager) injectProvider2.get(ctxInternal2);
    // The producer method gets the injection point and the manager, and whatever it returns is the
    // bean instance, with no further wrapping.
    return containerInstance1.getRemoteCache(paramInjectionPoint1,
    paramRemoteCacheManager2);
  }

  public org.infinispan.client.hotrod.RemoteCache get(
      javax.enterprise.context.spi.CreationalContext creationalContext) {
    org.infinispan.client.hotrod.RemoteCache result = create(creationalContext);
    // Only get records the result as a dependency of the caller's creationalContext; a direct call
    // to create leaves that step to its caller.
    CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    return result;
  }

  @java.lang.SuppressWarnings({"unchecked"})
  private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
    // Rethrows any constructor failure, such as a ClassNotFoundException from Class.forName,
    // without declaring or wrapping it.
    throw (T) t;
  }

}
