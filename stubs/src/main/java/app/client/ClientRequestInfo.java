// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base sign-in, the resolve-account response parcel); only the members the project's code calls.
package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientRequestInfo implements Parcelable {
    public static final Parcelable.Creator<ClientRequestInfo> CREATOR = new Parcelable.Creator<ClientRequestInfo>() {
        @Override
        public ClientRequestInfo createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int versionCode = 0;
            IBinder accountAccessor = null;
            ConnectionResult connectionResult = null;
            boolean saveDefaultAccount = false;
            boolean fromCrossClientAuth = false;
            while (in.dataPosition() < end) {
                int param = in.readInt();
                switch ((char) param) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(in, param);
                        break;
                    case 2:
                        accountAccessor = SafeParcelReader.readIBinder(in, param);
                        break;
                    case 3:
                        connectionResult = SafeParcelReader.createParcelable(in, param, ConnectionResult.CREATOR);
                        break;
                    case 4:
                        saveDefaultAccount = SafeParcelReader.readBoolean(in, param);
                        break;
                    case 5:
                        fromCrossClientAuth = SafeParcelReader.readBoolean(in, param);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, param);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ClientRequestInfo(versionCode, accountAccessor, connectionResult, saveDefaultAccount, fromCrossClientAuth);
        }

        @Override
        public ClientRequestInfo[] newArray(int size) {
            return new ClientRequestInfo[size];
        }
    };

    public final int versionCode;
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ClientRequestInfo(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeIBinder(parcel, 2, accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, fromCrossClientAuth);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
