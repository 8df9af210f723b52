package javax.annotation.security;

import javax.enterprise.util.AnnotationLiteral;

/**
 * @generated
 */
public class DenyAll_Shared_AnnotationLiteral extends AnnotationLiteral<DenyAll> implements DenyAll {

    public DenyAll_Shared_AnnotationLiteral() {
    }
}
