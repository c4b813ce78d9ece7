// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ChallengeData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChallengeData> CREATOR = new DispatchingCreator(19);

    public final byte[] first;
    public final byte[] second;

    public ChallengeData(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 1, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
