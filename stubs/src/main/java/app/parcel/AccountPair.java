// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountPair> CREATOR = new DispatchingCreator(10);

    public final String first;
    public final String second;

    public AccountPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.first, false);
        SafeParcelWriter.writeString(dest, 3, this.second, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
