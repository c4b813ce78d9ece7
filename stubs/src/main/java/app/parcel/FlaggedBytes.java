// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlaggedBytes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedBytes> CREATOR = new DispatchingCreator(20);

    public final boolean flag;
    public final byte[] bytes;

    public FlaggedBytes(boolean flag, byte[] bytes) {
        this.flag = flag;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        SafeParcelWriter.writeByteArray(dest, 2, this.bytes, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
