// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the app context and the time the job context is made at.
package app;

import android.content.Context;

public final class AppInfo {
    public final Context context;
    public final long timestamp;

    public AppInfo(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
    }
}
