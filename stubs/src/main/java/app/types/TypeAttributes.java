// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package app.types;

import java.util.Collections;
import java.util.List;

/** The attributes attached to a type, as given. */
public final class TypeAttributes {
    public static final TypeAttributes EMPTY = new TypeAttributes(Collections.emptyList());

    public final List attributes;

    public TypeAttributes(List attributes) {
        this.attributes = attributes;
    }

    public boolean isEmpty() {
        return attributes.isEmpty();
    }
}
