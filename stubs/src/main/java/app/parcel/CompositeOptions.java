// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import android.os.ResultReceiver;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import java.util.List;

public final class CompositeOptions {
    public final PublicKeyCredentialRpEntity rp;
    public final PublicKeyCredentialUserEntity user;
    public final byte[] challenge;
    public final List<PublicKeyCredentialParameters> parameters;
    public final Double timeoutSeconds;
    public final List<PublicKeyCredentialDescriptor> excludeList;
    public final ExtensionFlags authenticatorSelection;
    public final Integer requestId;
    public final AccountPair tokenBinding;
    public final String attestation;
    public final AuthenticatorExtensions extensions;
    public final String extraString;
    public final ResultReceiver resultReceiver;

    public CompositeOptions(PublicKeyCredentialRpEntity rp, PublicKeyCredentialUserEntity user, byte[] challenge, List<PublicKeyCredentialParameters> parameters, Double timeoutSeconds, List<PublicKeyCredentialDescriptor> excludeList, ExtensionFlags authenticatorSelection, Integer requestId, AccountPair tokenBinding, String attestation, AuthenticatorExtensions extensions, String extraString, ResultReceiver resultReceiver) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.parameters = parameters;
        this.timeoutSeconds = timeoutSeconds;
        this.excludeList = excludeList;
        this.authenticatorSelection = authenticatorSelection;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.attestation = attestation;
        this.extensions = extensions;
        this.extraString = extraString;
        this.resultReceiver = resultReceiver;
    }
}
