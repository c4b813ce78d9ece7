package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * GoogleSignInOptions keeps its constructor package-private and has no getter for its hosted domain;
 * app.auth.GoogleSignInOptionsBuilder reaches them through this class in the library's package.
 */
public final class GoogleSignInOptionsAccess {
    private GoogleSignInOptionsAccess() {
    }

    /** The options' constructor; the builder hands the two code flags in this order. */
    public static GoogleSignInOptions create(int versionCode, ArrayList<Scope> scopes, Account account,
            boolean idTokenRequested, boolean forceCodeForRefreshToken, boolean serverAuthCodeRequested,
            String serverClientId, String hostedDomain,
            ArrayList<GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        // The constructor takes serverAuthCodeRequested before forceCodeForRefreshToken, the
        // reverse of create's parameter order, hence the swap here. Passing them straight through
        // would exchange the two flags.
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    /** The hosted domain, read back from the options' parcel (field 8). */
    public static String hostedDomain(GoogleSignInOptions options) {
        Parcel parcel = Parcel.obtain();
        try {
            // The options have no getter for the hosted domain, so they are written out and field
            // 8 is read back.
            options.writeToParcel(parcel, 0);
            // Rewind to the start so reading begins at the object header just written.
            parcel.setDataPosition(0);
            // end is the parcel position just past the options' last field; the loop reads fields
            // until it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String hostedDomain = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Every field other than 8 is skipped by the length in its own header, so fields
                // added later do not break the loop.
                if (SafeParcelReader.getFieldId(header) == 8) {
                    hostedDomain = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // null when the parcel held no field 8, as when the options carry no hosted domain.
            return hostedDomain;
        } finally {
            // Recycled even when reading throws, so the pooled parcel is always given back.
            parcel.recycle();
        }
    }
}
