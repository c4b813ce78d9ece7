// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package markers;

import types.SimpleType;
import types.TypeReference;

/** An element with a type that may carry nullability. */
public interface Annotated {
    boolean isFlexible();

    boolean isNothing();

    TypeReference getOwnTypeRef();

    SimpleType getDefaultType();
}
