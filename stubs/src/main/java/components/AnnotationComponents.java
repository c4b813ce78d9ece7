// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package components;

import annotations.AnnotationSettings;

public class AnnotationComponents {
    public final AnnotationSettings qualifierResolver;

    public AnnotationComponents(AnnotationSettings qualifierResolver) {
        this.qualifierResolver = qualifierResolver;
    }
}
