package javax.enterprise.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * @generated
 */
public class Any_Shared_AnnotationLiteral extends AnnotationLiteral<Any> implements Any {

    public Any_Shared_AnnotationLiteral() {
    }
}
