// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

public final class ByteArrayList {
    public final byte[][] arrays;

    public ByteArrayList(byte[][] arrays) {
        this.arrays = arrays;
    }
}
