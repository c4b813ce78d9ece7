// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services FIDO, user-verification requirement of WebAuthn); only the members the project's code calls.
package app.parcel;

public enum UserVerificationRequirement {
    REQUIRED("required"),
    PREFERRED("preferred"),
    DISCOURAGED("discouraged");

    private final String value;

    UserVerificationRequirement(String value) {
        this.value = value;
    }

    /** The requirement named by value; an unknown name throws. */
    public static UserVerificationRequirement fromString(String value) throws UnknownUserVerificationException {
        for (UserVerificationRequirement requirement : values()) {
            if (requirement.value.equals(value)) {
                return requirement;
            }
        }
        throw new UnknownUserVerificationException(value);
    }
}
