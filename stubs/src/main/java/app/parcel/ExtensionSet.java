// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;

public final class ExtensionSet extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtensionSet> CREATOR = new DispatchingCreator(16);

    public final CredentialList credentialList;
    public final ChallengeData challengeData;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final FlaggedBytes flaggedBytes;
    public final String text;

    public ExtensionSet(CredentialList credentialList, ChallengeData challengeData, AuthenticationExtensionsCredPropsOutputs credProps, FlaggedBytes flaggedBytes, String text) {
        this.credentialList = credentialList;
        this.challengeData = challengeData;
        this.credProps = credProps;
        this.flaggedBytes = flaggedBytes;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.credentialList, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, this.challengeData, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.credProps, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.flaggedBytes, flags, false);
        SafeParcelWriter.writeString(dest, 5, this.text, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
