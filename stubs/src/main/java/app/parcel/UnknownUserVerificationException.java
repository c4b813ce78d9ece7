// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO); only the members the project's code calls.
package app.parcel;

public final class UnknownUserVerificationException extends Exception {
    public UnknownUserVerificationException(String value) {
        super(String.format("User verification requirement %s not supported", value));
    }
}
