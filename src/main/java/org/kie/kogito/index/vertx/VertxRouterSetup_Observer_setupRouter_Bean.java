/*
 * Passes each Router event to VertxRouterSetup.setupRouter. The container matches events by the
 * bean class and observed type that this observer reports, then calls notify. notify resolves the
 * declaring bean through the supplier and forwards the event payload to it. Because the supplier
 * is read only inside notify, the declaring bean is looked up when an event arrives, not when this
 * observer is built.
 */
package org.kie.kogito.index.vertx;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

import io.vertx.ext.web.Router;

/**
 * @see VertxRouterSetup#setupRouter(Router)
 */
public class VertxRouterSetup_Observer_setupRouter_Bean implements InjectableObserverMethod<Router> {

    private final Supplier<InjectableBean<?>> declaringProviderSupplier;

    public VertxRouterSetup_Observer_setupRouter_Bean(Supplier<InjectableBean<?>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxRouterSetup.class;
    }

    @Override
    public Type getObservedType() {
        return Router.class;
    }

    /**
     * Delivers the router to the application-scoped VertxRouterSetup through its client proxy.
     */
    @Override
    public void notify(EventContext<Router> eventContext) {
        InjectableReferenceProvider<?> declaringProvider = declaringProviderSupplier.get();
        // A fresh creational context with no parent is made for each notification, and the
        // reference is cast to VertxRouterSetup, so a provider that yields any other type fails
        // here with ClassCastException.
        VertxRouterSetup setup = (VertxRouterSetup) declaringProvider
                .get((javax.enterprise.context.spi.CreationalContext) new CreationalContextImpl<>(null));
        setup.setupRouter(eventContext.getEvent());
    }
}
