// The first commit's name (app.common.ErrorDetail) of Play services' ConnectionResult (final there): holds the
// ConnectionResult that its CREATOR reads with ConnectionResult's own CREATOR.
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorDetail {
    public static final Parcelable.Creator<ErrorDetail> CREATOR = new Parcelable.Creator<ErrorDetail>() {
        @Override
        public ErrorDetail createFromParcel(Parcel in) {
            // The whole payload is handed to ConnectionResult's creator; nothing is read before or
            // after it.
            return new ErrorDetail(ConnectionResult.CREATOR.createFromParcel(in));
        }

        @Override
        public ErrorDetail[] newArray(int size) {
            return new ErrorDetail[size];
        }
    };

    public final ConnectionResult result;

    public ErrorDetail(ConnectionResult result) {
        this.result = result;
    }
}
