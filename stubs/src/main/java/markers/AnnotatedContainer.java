// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package markers;

import java.util.List;

/** Holds annotated elements (for a type parameter: its bounds). */
public interface AnnotatedContainer {
    List<Annotated> getElements();
}
