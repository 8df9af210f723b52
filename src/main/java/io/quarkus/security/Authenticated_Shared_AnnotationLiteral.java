package io.quarkus.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * @generated
 */
public class Authenticated_Shared_AnnotationLiteral extends AnnotationLiteral<Authenticated> implements Authenticated {

    public Authenticated_Shared_AnnotationLiteral() {
    }
}
