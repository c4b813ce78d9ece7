// Stand-in for a library-internal class that the first commit names but doesn't hold (Play services' obfuscated Parcelable.Creator whose kind number picks the type it reads); only kind 2, the one the project's code uses.
package parcelcreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import app.location.LocationRequestInternal;

public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 2 reads what LocationRequestInternal.writeToParcel writes: a SafeParcel object header holding field 1,
     * the LocationRequest; other field ids are skipped. The request is taken as is (no clients, no options).
     */
    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        if (kind != 2) {
            throw new IllegalArgumentException("no parcel layout for kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LocationRequest request = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                request = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return (T) new LocationRequestInternal(request, null, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        if (kind != 2) {
            throw new IllegalArgumentException("no parcel layout for kind " + kind);
        }
        return (T[]) new LocationRequestInternal[size];
    }
}
