// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.parcel;

import app.bytes.ByteWrapper;

public final class ByteBundle {
    public final ByteWrapper id;
    public final ByteWrapper data;
    public final ByteWrapper extra;
    public final int code;

    public ByteBundle(ByteWrapper id, ByteWrapper data, ByteWrapper extra, int code) {
        this.id = id;
        this.data = data;
        this.extra = extra;
        this.code = code;
    }
}
