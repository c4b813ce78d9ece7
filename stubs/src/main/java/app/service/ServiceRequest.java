// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class ServiceRequest {
    /** Scopes and features a request carries when its parcel holds none. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int versionCode;
    public final int apiLevel;
    public final int sessionFlags;
    public final String clientId;
    public final IBinder extraFlag;
    public final Scope[] accountName;
    public final Bundle allowed;
    public final Account account;
    public final Feature[] options;
    public final Feature[] scopeItems;
    public final boolean needsConsent;
    public final int count;
    public final boolean index;
    public final String token;

    public ServiceRequest(int versionCode, int apiLevel, int sessionFlags, String clientId, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] apiFeatures, boolean needsConsent, int count, boolean includeAll, String token) {
        this.versionCode = versionCode;
        this.apiLevel = apiLevel;
        this.sessionFlags = sessionFlags;
        this.clientId = clientId;
        this.extraFlag = binder;
        this.accountName = scopes;
        this.allowed = extras;
        this.account = account;
        this.options = features;
        this.scopeItems = apiFeatures;
        this.needsConsent = needsConsent;
        this.count = count;
        this.index = includeAll;
        this.token = token;
    }
}
