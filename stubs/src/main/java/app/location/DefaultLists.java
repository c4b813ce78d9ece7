// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, holder of a shared empty list); only the members the project's code calls.
package app.location;

import java.util.Collections;
import java.util.List;

public final class DefaultLists {
    public static final List DEFAULT = Collections.emptyList();

    private DefaultLists() {
    }
}
