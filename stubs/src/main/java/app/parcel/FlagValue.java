// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

public final class FlagValue {
    public final boolean value;

    public FlagValue(boolean value) {
        this.value = value;
    }
}
