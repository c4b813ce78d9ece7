// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.UserSession;
import app.bytes.ByteWrapper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ByteBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteBundle> CREATOR = new UserSession(28);

    public final ByteWrapper id;
    public final ByteWrapper data;
    public final ByteWrapper extra;
    public final int code;

    public ByteBundle(ByteWrapper id, ByteWrapper data, ByteWrapper extra, int code) {
        this.id = id;
        this.data = data;
        this.extra = extra;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 1, this.id == null ? null : this.id.toByteArray(), false);
        SafeParcelWriter.writeByteArray(dest, 2, this.data == null ? null : this.data.toByteArray(), false);
        SafeParcelWriter.writeByteArray(dest, 3, this.extra == null ? null : this.extra.toByteArray(), false);
        SafeParcelWriter.writeInt(dest, 4, this.code);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
