package javax.annotation.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * @generated
 */
public class PermitAll_Shared_AnnotationLiteral extends AnnotationLiteral<PermitAll> implements PermitAll {

    public PermitAll_Shared_AnnotationLiteral() {
    }
}
