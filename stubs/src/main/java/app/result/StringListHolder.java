// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base sign-in, a granted-scopes result parcel); only the members the project's code calls.
package app.result;

import java.util.List;

public final class StringListHolder {
    public final String message;
    public final List stackTrace;

    public StringListHolder(String message, List stackTrace) {
        this.message = message;
        this.stackTrace = stackTrace;
    }
}
