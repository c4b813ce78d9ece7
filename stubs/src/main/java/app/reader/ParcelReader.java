// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-basement SafeParcelReader's private size checks); only the members the project's code calls.
package app.reader;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the field size from the header and fails unless it is the expected one. */
    public static void assertHeaderSize(Parcel in, int header, int expected) {
        assertSize(in, SafeParcelReader.readSize(in, header), expected);
    }

    /** Fails unless a field's size is the expected one. */
    public static void assertSize(Parcel in, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", in);
        }
    }
}
