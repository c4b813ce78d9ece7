package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.FeatureInfo;

import connection.ConnectionListener;
import connection.ImageLoaderBridge;

import constants.ApiFeatures;

import client.ApiOptions;
import client.ConnectionCallbacks;
import client.PrototypeHandle;

/**
 * Connection to the telemetry service, id 270; it binds by start action and descriptor, which must
 * stay identical to the proxy's.
 */
public final class ClientTelemetryService extends PrototypeHandle {

    public final ApiOptions clientConfig;

    public ClientTelemetryService(final Context context, final Looper looper, final ConnectionCallbacks callbacks, final ApiOptions clientConfig, final ConnectionListener listener, final ImageLoaderBridge bridge) {
        super(context, looper, 270, callbacks, listener, bridge);
        this.clientConfig = clientConfig;
    }

    @Override
    public final int getMinApkVersion() {
        // Hosts older than this version code are refused before binding.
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
    public final Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        String apiName = clientConfig.apiName;
        // Only a non-null API name is sent; otherwise the extras bundle is empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final boolean useDynamicLookup() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields no interface instead of a proxy around null.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // In-process binders return their local object; remote ones get wrapped in a new proxy.
        return queryLocalInterface instanceof ClientTelemetryProxy ? (ClientTelemetryProxy) queryLocalInterface : new ClientTelemetryProxy(binder);
    }

    @Override
    public final FeatureInfo[] getApiFeatures() {
        return ApiFeatures.TELEMETRY_FEATURES;
    }
}
