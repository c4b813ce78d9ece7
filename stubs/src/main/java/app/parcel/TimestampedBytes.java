// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimestampedBytes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimestampedBytes> CREATOR = new DispatchingCreator(26);

    public final long timestamp;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public TimestampedBytes(long timestamp, byte[] first, byte[] second, byte[] third) {
        this.timestamp = timestamp;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.timestamp);
        SafeParcelWriter.writeByteArray(dest, 2, this.first, false);
        SafeParcelWriter.writeByteArray(dest, 3, this.second, false);
        SafeParcelWriter.writeByteArray(dest, 4, this.third, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
