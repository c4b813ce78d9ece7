/*
 * Connection-side client for the client telemetry service. It gives the GmsClient base the service
 * descriptor, start action, minimum APK version and features it needs to bind. It then turns the
 * returned binder into a ClientTelemetryProxy. The logging options kept from construction supply
 * an optional api name that goes out with the service request.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import constants.ApiFeatures;

public final class ClientTelemetryService extends GmsClient {

    public final TelemetryLoggingOptions clientConfig;

    public ClientTelemetryService(final Context context, final Looper looper, final ClientSettings callbacks, final TelemetryLoggingOptions clientConfig, final ConnectionCallbacks listener, final OnConnectionFailedListener bridge) {
        super(context, looper, 270, callbacks, listener, bridge);
        this.clientConfig = clientConfig;
    }

    @Override
    public final int getMinApkVersion() {
        // The installed service APK must be at least this version for the connection.
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        Bundle bundle = new Bundle();
        // The api entry is copied only when the options hold one, so a missing name yields an
        // empty bundle rather than a null value.
        String apiName = clientConfig.zaa().getString("api");
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder means there is no service to talk to, so no interface is made.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // An in-process binder that already returns a ClientTelemetryProxy is reused. Any other
        // binder is wrapped in a new proxy for cross-process calls.
        return queryLocalInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) queryLocalInterface : new ClientTelemetryProxy(binder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ApiFeatures.TELEMETRY_FEATURES;
    }
}
