// Stand-in for a background-load library's internals (not served here; the code names no library),
// used by DispatchTask kind 23: a unit of work run with the owner's context and the request options.
package work;

import android.content.Context;

public abstract class BaseWork {
    public abstract void execute(Context context, Object options);
}
