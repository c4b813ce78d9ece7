/*
 * Binder proxy that addresses transactions to the remote client telemetry service by its interface
 * descriptor.
 */
package app.telemetry;

import android.os.IBinder;

import ipc.RemoteTransactor;

public final class ClientTelemetryProxy extends RemoteTransactor {
    public ClientTelemetryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
