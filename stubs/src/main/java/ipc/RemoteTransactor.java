// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base client telemetry internals); only the members the project's code calls.
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder proxy: writes the interface token and sends one-way transactions. */
public class RemoteTransactor implements IInterface {
    private final IBinder binder;
    private final String descriptor;
    public final int kind;

    public RemoteTransactor(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** A parcel that starts with this interface's token. */
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel as a one-way call and recycles it. */
    public void transactOneway(int code, Parcel parcel) throws RemoteException {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
