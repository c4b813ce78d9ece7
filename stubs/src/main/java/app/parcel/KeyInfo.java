// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class KeyInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyInfo> CREATOR = new DispatchingCreator(22);

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final String[] strings;

    public KeyInfo(byte[] first, byte[] second, byte[] third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 2, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.second, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.third, false);
        SafeParcelWriter.writeStringArray(dest, 5, this.strings, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
