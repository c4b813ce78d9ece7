// The first commit's name (app.client.ResultCode) of Play services' ClientIdentity (as clientapi.CallerIdentity): its
// CREATOR reads ClientIdentity's parcel and gives a CallerIdentity, the type LocationRequestInternal takes its clients as.
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import clientapi.CallerIdentity;

public class ResultCode extends CallerIdentity {
    public static final Parcelable.Creator<ResultCode> CREATOR = new Parcelable.Creator<ResultCode>() {
        @Override
        public ResultCode createFromParcel(Parcel in) {
            // The parcel is read in ClientIdentity's layout, so the writer must have written a
            // ClientIdentity. Only its uid and packageName are kept.
            ClientIdentity read = ClientIdentity.CREATOR.createFromParcel(in);
            return new ResultCode(read.uid, read.packageName);
        }

        @Override
        public ResultCode[] newArray(int size) {
            return new ResultCode[size];
        }
    };

    public ResultCode(int uid, String packageName) {
        super(uid, packageName);
    }
}
