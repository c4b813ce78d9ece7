// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.core.ValueHolder); only the members the project's code calls.
package app.platform;

import android.content.Context;

/** A helper bound to one context. */
public class ContextBoundHelper {
    public final Context context;

    public ContextBoundHelper(Context context) {
        this.context = context;
    }
}
