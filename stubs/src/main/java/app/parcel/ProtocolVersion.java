// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProtocolVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProtocolVersion> CREATOR = new DispatchingCreator(23);

    public final int first;
    public final String text;
    public final int second;

    public ProtocolVersion(int first, String text, int second) {
        this.first = first;
        this.text = text;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.first);
        SafeParcelWriter.writeString(dest, 3, this.text, false);
        SafeParcelWriter.writeInt(dest, 4, this.second);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
