// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base sign-in, the resolve-account request parcel); only the members the project's code calls.
package app.client;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountRequest implements Parcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new Parcelable.Creator<AccountRequest>() {
        @Override
        public AccountRequest createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int versionCode = 0;
            Account account = null;
            int sessionId = 0;
            GoogleSignInAccount signInAccount = null;
            while (in.dataPosition() < end) {
                int param = in.readInt();
                switch ((char) param) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(in, param);
                        break;
                    case 2:
                        account = SafeParcelReader.createParcelable(in, param, Account.CREATOR);
                        break;
                    case 3:
                        sessionId = SafeParcelReader.readInt(in, param);
                        break;
                    case 4:
                        signInAccount = SafeParcelReader.createParcelable(in, param, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(in, param);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new AccountRequest(versionCode, account, sessionId, signInAccount);
        }

        @Override
        public AccountRequest[] newArray(int size) {
            return new AccountRequest[size];
        }
    };

    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
