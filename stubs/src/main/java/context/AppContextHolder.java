// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package context;

import markers.AnnotatedContainer;

/** A container whose elements are judged for a qualifier (a type parameter and its bounds). */
public interface AppContextHolder extends AnnotatedContainer {
}
