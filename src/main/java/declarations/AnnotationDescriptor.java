package declarations;

/**
 * One annotation on a declaration, found by AnnotatedDescriptor.findAnnotation.
 */
public interface AnnotationDescriptor {
}
