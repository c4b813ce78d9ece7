// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, obfuscated: the fused provider result, a safe-parcelable holding a Status in field 1); only the members the project's code calls.
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FusedLocationResult {
    public static final Parcelable.Creator<FusedLocationResult> CREATOR = new Parcelable.Creator<FusedLocationResult>() {
        @Override
        public FusedLocationResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Status status = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FusedLocationResult(status);
        }

        @Override
        public FusedLocationResult[] newArray(int size) {
            return new FusedLocationResult[size];
        }
    };

    public final Status status;

    public FusedLocationResult(Status status) {
        this.status = status;
    }
}
