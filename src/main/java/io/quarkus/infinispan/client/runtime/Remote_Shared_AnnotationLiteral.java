package io.quarkus.infinispan.client.runtime;

import javax.enterprise.util.AnnotationLiteral;

/**
 * @generated
 */
public class Remote_Shared_AnnotationLiteral extends AnnotationLiteral<Remote> implements Remote {

    private final String value;

    public Remote_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
