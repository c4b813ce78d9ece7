// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: the flag list); only the members the project's code calls.
package app.holder2;

import java.util.ArrayList;
import java.util.List;

/** The measurement flags, in the order they were defined. */
public final class MeasurementFlags {
    public static final List a = new ArrayList();
}
