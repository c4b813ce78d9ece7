// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.service;

import android.os.Bundle;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

public final class ResponseBundle {
    public final Bundle bundle;
    public final Feature[] features;
    public final int count;
    public final ConnectionTelemetryConfiguration extraOptions;

    public ResponseBundle(Bundle bundle, Feature[] features, int count, ConnectionTelemetryConfiguration extraOptions) {
        this.bundle = bundle;
        this.features = features;
        this.count = count;
        this.extraOptions = extraOptions;
    }
}
