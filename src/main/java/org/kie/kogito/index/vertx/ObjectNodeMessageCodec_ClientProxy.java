package org.kie.kogito.index.vertx;

/**
 * @generated
 */
public class ObjectNodeMessageCodec_ClientProxy extends ObjectNodeMessageCodec implements io.quarkus.arc.ClientProxy {

    private final ObjectNodeMessageCodec_Bean bean;

    public ObjectNodeMessageCodec_ClientProxy(ObjectNodeMessageCodec_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private ObjectNodeMessageCodec arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (ObjectNodeMessageCodec) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public void encodeToWire(io.vertx.core.buffer.Buffer buffer, com.fasterxml.jackson.databind.node.ObjectNode node) {
        arc$delegate().encodeToWire(buffer, node);
    }

    @Override
    public com.fasterxml.jackson.databind.node.ObjectNode decodeFromWire(int pos, io.vertx.core.buffer.Buffer buffer) {
        return arc$delegate().decodeFromWire(pos, buffer);
    }

    @Override
    public com.fasterxml.jackson.databind.node.ObjectNode transform(com.fasterxml.jackson.databind.node.ObjectNode node) {
        return arc$delegate().transform(node);
    }

    @Override
    public java.lang.String name() {
        return arc$delegate().name();
    }

    @Override
    public byte systemCodecID() {
        return arc$delegate().systemCodecID();
    }
}
