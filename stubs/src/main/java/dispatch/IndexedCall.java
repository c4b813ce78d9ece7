// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base client telemetry internals); only the members the project's code calls.
package dispatch;

import android.os.Parcel;
import android.os.RemoteException;

import app.telemetry.ClientTelemetryProxy;
import app.telemetry.ClientTelemetryService;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The remote call that hands telemetry data to the service (kind is the call's selector; only the telemetry one exists here). */
public final class IndexedCall implements RemoteCall<ClientTelemetryService, TaskCompletionSource<Void>> {
    public final Object data;
    public final int kind;

    public IndexedCall(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void accept(ClientTelemetryService client, TaskCompletionSource<Void> source) throws RemoteException {
        ClientTelemetryProxy proxy = (ClientTelemetryProxy) client.getService();
        Parcel parcel = proxy.obtainParcel();
        parcel.writeInt(1);
        ((TelemetryData) data).writeToParcel(parcel, 0);
        proxy.transactOneway(1, parcel);
        source.setResult(null);
    }
}
