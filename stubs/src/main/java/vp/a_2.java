// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package vp;

import java.lang.annotation.Annotation;

/** The source of a visited annotation: the annotation instance itself. */
public final class a_2 {
    public final Annotation annotation;

    public a_2(Annotation annotation) {
        this.annotation = annotation;
    }
}
