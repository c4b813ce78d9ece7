// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public final class CredentialList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialList> CREATOR = new DispatchingCreator(14);

    public final List<VersionInfo> versions;

    public CredentialList(List<VersionInfo> versions) {
        this.versions = versions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, this.versions, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
