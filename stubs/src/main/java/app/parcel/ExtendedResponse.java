// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

public final class ExtendedResponse {
    public final String id;
    public final String type;
    public final byte[] rawId;
    public final KeyInfo attestationResponse;
    public final SignatureSet assertionResponse;
    public final ProtocolVersion errorResponse;
    public final ExtensionSet extensionOutputs;
    public final String attachment;

    public ExtendedResponse(String id, String type, byte[] rawId, KeyInfo attestationResponse, SignatureSet assertionResponse, ProtocolVersion errorResponse, ExtensionSet extensionOutputs, String attachment) {
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.attestationResponse = attestationResponse;
        this.assertionResponse = assertionResponse;
        this.errorResponse = errorResponse;
        this.extensionOutputs = extensionOutputs;
        this.attachment = attachment;
    }
}
