// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.UserSession;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ByteArrayList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayList> CREATOR = new UserSession(29);

    public final byte[][] arrays;

    public ByteArrayList(byte[][] arrays) {
        this.arrays = arrays;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArrayArray(dest, 1, this.arrays, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
