// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.connection;

import android.os.IBinder;

public final class SessionInfo {
    public final String packageName;
    public final IBinder binder;
    public final boolean allowTestKeys;
    public final boolean ignoreOverride;

    public SessionInfo(String packageName, IBinder binder, boolean allowTestKeys, boolean ignoreOverride) {
        this.packageName = packageName;
        this.binder = binder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreOverride = ignoreOverride;
    }
}
