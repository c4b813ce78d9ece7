// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-basement SafeParcelReader's private size checks); the
// other members are the first commit's names of SafeParcelReader's public readers (field header first, parcel second),
// delegating to them; only the members the project's code calls.
package app.reader;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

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

    /** SafeParcelReader.validateObjectHeader: reads the object header, returns the object's end offset. */
    public static int readHeader(Parcel in) {
        return SafeParcelReader.validateObjectHeader(in);
    }

    /** SafeParcelReader.ensureAtEnd. */
    public static void checkEnd(int end, Parcel in) {
        SafeParcelReader.ensureAtEnd(in, end);
    }

    public static void skipUnknownField(int header, Parcel in) {
        SafeParcelReader.skipUnknownField(in, header);
    }

    public static int readSize(int header, Parcel in) {
        return SafeParcelReader.readSize(in, header);
    }

    public static String readString(int header, Parcel in) {
        return SafeParcelReader.createString(in, header);
    }

    public static int readInt(int header, Parcel in) {
        return SafeParcelReader.readInt(in, header);
    }

    public static long readLong(int header, Parcel in) {
        return SafeParcelReader.readLong(in, header);
    }

    public static float readFloat(int header, Parcel in) {
        return SafeParcelReader.readFloat(in, header);
    }

    public static byte readByte(int header, Parcel in) {
        return SafeParcelReader.readByte(in, header);
    }

    public static boolean readBoolean(int header, Parcel in) {
        return SafeParcelReader.readBoolean(in, header);
    }

    public static Float readFloatObject(int header, Parcel in) {
        return SafeParcelReader.readFloatObject(in, header);
    }

    public static Integer readIntegerObject(int header, Parcel in) {
        return SafeParcelReader.readIntegerObject(in, header);
    }

    public static IBinder readIBinder(int header, Parcel in) {
        return SafeParcelReader.readIBinder(in, header);
    }

    public static Bundle readBundle(int header, Parcel in) {
        return SafeParcelReader.createBundle(in, header);
    }

    public static ArrayList<String> readStringList(int header, Parcel in) {
        return SafeParcelReader.createStringList(in, header);
    }

    /**
     * SafeParcelReader.createParcelable without its Parcelable bound on the read type: null for an empty field,
     * else what the creator reads, the position then set past the field.
     */
    public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = SafeParcelReader.readSize(in, header);
        int position = in.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(in);
        in.setDataPosition(position + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(in, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel in, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(in, header, creator);
    }
}
