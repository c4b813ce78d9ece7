// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base client telemetry internals); only the members the project's code calls.
package clients;

import android.content.Context;
import android.os.Looper;

import app.telemetry.ClientTelemetryService;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/** Builds the telemetry service connection for the API (kind is the builder's selector; only the telemetry one exists here). */
public final class ClientBuilder extends Api.AbstractClientBuilder<ClientTelemetryService, TelemetryLoggingOptions> {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public ClientTelemetryService buildClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        return new ClientTelemetryService(context, looper, settings, options, callbacks, listener);
    }
}
