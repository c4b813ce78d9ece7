// Stand-in for a library-internal class that the first commit names but doesn't hold (a play-services parcel that reads itself); only the members the project's code calls.
package app.stream;

import android.os.Parcel;

/** Reads the one length-prefixed byte array it is made from. */
public final class ParcelableStream {
    public final byte[] data;

    public ParcelableStream(Parcel in) {
        this.data = in.createByteArray();
    }
}
