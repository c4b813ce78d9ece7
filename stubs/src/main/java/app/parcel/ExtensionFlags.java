// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExtensionFlags extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtensionFlags> CREATOR = new DispatchingCreator(24);

    public final Boolean flag;
    public final String first;
    public final String second;
    public final String third;

    public ExtensionFlags(Boolean flag, String first, String second, String third) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBooleanObject(dest, 3, this.flag, false);
        SafeParcelWriter.writeString(dest, 2, this.first, false);
        SafeParcelWriter.writeString(dest, 4, this.second, false);
        SafeParcelWriter.writeString(dest, 5, this.third, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
