// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: the location update request); only the members the project's code calls.
package app.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** A location update request: the operation (a) and its parts, in the order they are written. */
public class n_2 implements Parcelable {
    public final int a;
    public final Object[] parts;

    public n_2(int a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.parts = new Object[] {b, c, d, e, f};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Binders are written as strong binders, parcelables with a presence int, anything else as null. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        for (Object part : parts) {
            if (part instanceof IBinder) {
                dest.writeStrongBinder((IBinder) part);
            } else if (part instanceof Parcelable) {
                dest.writeInt(1);
                ((Parcelable) part).writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        }
    }
}
