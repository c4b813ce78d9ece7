/*
 * Declaration that exposes its annotations, finds one by qualified name and can be invalidated.
 */
package declarations;

import naming.QualifiedName;

import java.util.Collection;

public interface AnnotatedDescriptor extends Declaration {

    Collection getAnnotations();

    AnnotationDescriptor findAnnotation(QualifiedName name);

    void invalidate();

}
