// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package types;

import annotation.Annotations;

/** The attributes of a type; here only the annotations it carries. */
public class TypeAttributes implements Attributes {
    public final Annotations annotations;

    /** Attributes that carry no annotations. */
    public static final TypeAttributes EMPTY = new TypeAttributes(null);

    public TypeAttributes(Annotations annotations) {
        this.annotations = annotations;
    }

    public boolean isEmpty() {
        return annotations == null;
    }
}
