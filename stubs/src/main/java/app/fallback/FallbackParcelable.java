// Stand-in for a library-internal class that the first commit names but doesn't hold (a play-services parcel that reads itself); only the members the project's code calls.
package app.fallback;

import android.os.Parcel;

/** Reads the one length-prefixed byte array it is made from. */
public final class FallbackParcelable {
    public final byte[] data;

    public FallbackParcelable(Parcel in) {
        this.data = in.createByteArray();
    }
}
