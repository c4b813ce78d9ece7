// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.connection;

import android.os.IBinder;

public final class ConnectionInfo {
    public final String packageName;
    public final boolean allowTestKeys;
    public final boolean ignoreOverride;
    public final IBinder binder;
    public final boolean local;
    public final boolean unsignedAllowed;

    public ConnectionInfo(String packageName, boolean allowTestKeys, boolean ignoreOverride, IBinder binder, boolean local, boolean unsignedAllowed) {
        this.packageName = packageName;
        this.allowTestKeys = allowTestKeys;
        this.ignoreOverride = ignoreOverride;
        this.binder = binder;
        this.local = local;
        this.unsignedAllowed = unsignedAllowed;
    }
}
