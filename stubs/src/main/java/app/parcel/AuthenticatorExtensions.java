// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

public final class AuthenticatorExtensions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorExtensions> CREATOR = new DispatchingCreator(17);

    public final FidoAppIdExtension appId;
    public final TimestampedBytesList timestampedBytesList;
    public final UserVerificationMethodExtension userVerificationMethod;
    public final FlagValue flagValue;
    public final LongValue longValue;
    public final FlagHolder flagHolder;
    public final EmptyResult emptyResult;
    public final StringHolder stringHolder;
    public final GoogleThirdPartyPaymentExtension thirdPartyPayment;
    public final ByteArrayList byteArrayList;
    public final StringValue stringValue;
    public final ByteBundle byteBundle;

    public AuthenticatorExtensions(FidoAppIdExtension appId, TimestampedBytesList timestampedBytesList, UserVerificationMethodExtension userVerificationMethod, FlagValue flagValue, LongValue longValue, FlagHolder flagHolder, EmptyResult emptyResult, StringHolder stringHolder, GoogleThirdPartyPaymentExtension thirdPartyPayment, ByteArrayList byteArrayList, StringValue stringValue, ByteBundle byteBundle) {
        this.appId = appId;
        this.timestampedBytesList = timestampedBytesList;
        this.userVerificationMethod = userVerificationMethod;
        this.flagValue = flagValue;
        this.longValue = longValue;
        this.flagHolder = flagHolder;
        this.emptyResult = emptyResult;
        this.stringHolder = stringHolder;
        this.thirdPartyPayment = thirdPartyPayment;
        this.byteArrayList = byteArrayList;
        this.stringValue = stringValue;
        this.byteBundle = byteBundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, this.appId, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.timestampedBytesList, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.userVerificationMethod, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.flagValue, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, this.longValue, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, this.flagHolder, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.emptyResult, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.stringHolder, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, this.thirdPartyPayment, flags, false);
        SafeParcelWriter.writeParcelable(dest, 11, this.byteArrayList, flags, false);
        SafeParcelWriter.writeParcelable(dest, 12, this.stringValue, flags, false);
        SafeParcelWriter.writeParcelable(dest, 13, this.byteBundle, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
