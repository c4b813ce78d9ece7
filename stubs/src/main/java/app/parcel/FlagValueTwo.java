// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

public final class FlagValueTwo {
    public final boolean value;

    public FlagValueTwo(boolean value) {
        this.value = value;
    }
}
