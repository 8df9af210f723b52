package org.kie.kogito.index.infinispan.cache;

/**
 * @generated
 */
public class JsonDataFormatMarshaller_ClientProxy extends JsonDataFormatMarshaller implements io.quarkus.arc.ClientProxy {

    private final JsonDataFormatMarshaller_Bean bean;

    public JsonDataFormatMarshaller_ClientProxy(JsonDataFormatMarshaller_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks the contextual instance up in the active context of the bean's scope, creating it
     * on first use.
     */
    private JsonDataFormatMarshaller arc$delegate() {
        io.quarkus.arc.InjectableContext context = io.quarkus.arc.Arc.container().getActiveContext(bean.getScope());
        if (context == null) {
            throw new javax.enterprise.context.ContextNotActiveException(bean.getScope().getName());
        }
        return (JsonDataFormatMarshaller) context.get(bean, new io.quarkus.arc.impl.CreationalContextImpl<>(bean));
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
    public byte[] objectToByteBuffer(java.lang.Object o, int estimatedSize) throws java.io.IOException, java.lang.InterruptedException {
        return arc$delegate().objectToByteBuffer(o, estimatedSize);
    }

    @Override
    public byte[] objectToByteBuffer(java.lang.Object o) throws java.io.IOException, java.lang.InterruptedException {
        return arc$delegate().objectToByteBuffer(o);
    }

    @Override
    public org.infinispan.commons.io.ByteBuffer objectToBuffer(java.lang.Object o) throws java.io.IOException, java.lang.InterruptedException {
        return arc$delegate().objectToBuffer(o);
    }

    @Override
    public java.lang.Object objectFromByteBuffer(byte[] buf) throws java.io.IOException, java.lang.ClassNotFoundException {
        return arc$delegate().objectFromByteBuffer(buf);
    }

    @Override
    public java.lang.Object objectFromByteBuffer(byte[] buf, int offset, int length) throws java.io.IOException {
        return arc$delegate().objectFromByteBuffer(buf, offset, length);
    }

    @Override
    public boolean isMarshallable(java.lang.Object o) {
        return arc$delegate().isMarshallable(o);
    }

    @Override
    public org.infinispan.commons.marshall.BufferSizePredictor getBufferSizePredictor(java.lang.Object o) {
        return arc$delegate().getBufferSizePredictor(o);
    }

    @Override
    public org.infinispan.commons.dataconversion.MediaType mediaType() {
        return arc$delegate().mediaType();
    }
}
