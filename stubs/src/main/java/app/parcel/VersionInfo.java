// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new DispatchingCreator(15);

    public final int value;
    public final short first;
    public final short second;

    public VersionInfo(int value, short first, short second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.value);
        SafeParcelWriter.writeShort(dest, 2, this.first);
        SafeParcelWriter.writeShort(dest, 3, this.second);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
