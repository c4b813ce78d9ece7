// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.service;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public final class ClientRequestInfo {
    public final int versionCode;
    public final IBinder binder;
    public final ConnectionResult errorDetail;
    public final boolean defaultAccountSaved;
    public final boolean crossClientAuth;

    public ClientRequestInfo(int versionCode, IBinder binder, ConnectionResult errorDetail, boolean defaultAccountSaved, boolean crossClientAuth) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.errorDetail = errorDetail;
        this.defaultAccountSaved = defaultAccountSaved;
        this.crossClientAuth = crossClientAuth;
    }
}
