// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package annotation;

import java.util.List;

/** The annotations on an element, as given. */
public final class Annotations {
    public final List items;

    public Annotations(List items) {
        this.items = items;
    }
}
