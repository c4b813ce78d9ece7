/*
 * Combines several small callback roles chosen by a mutable mode. As an IVersions source, its zza
 * and zzb forward to DynamiteModule's local and remote version lookups, and as a VersionPolicy it
 * compares those versions. It also offers a JCA lookup returning KeyAgreement or Mac, a
 * Continuation that logs a failed settings fetch, and describe, which maps a mode to a value
 * class's shared valueType. Because it is itself an IVersions, an instance can be the source
 * passed to its own selectModule or to GoogleIdCredentialHelper's. The static buildSignInBundle
 * fills a request Bundle for Google ID sign-in.
 */
package app.core3;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import com.google.crypto.tink.subtle.EngineWrapper;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import components.Registrable;

import com.google.android.gms.dynamite.DynamiteModule;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;


/**
 * The mode field picks the behaviour of getInstance, describe and select, so one instance serves
 * only the roles its mode matches.
 */
public final class SignInRequestHelper implements DynamiteModule.VersionPolicy.IVersions, DynamiteModule.VersionPolicy, EngineWrapper, Registrable, Continuation {
    /**
     * Public and mutable, and read on each call, so changing it alters later getInstance, describe
     * and selectModule results.
     */
    public int mode;

    public SignInRequestHelper(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Example: (9, 0) keeps 9 and (10, 0) stores 0, so this constructor never yields mode 18, 24
     * or 26.
     */
    public SignInRequestHelper(int mode, int unused) {
        // Modes outside the known set fall back to 0.
        this(mode == 13 || mode == 14 || (mode >= 1 && mode <= 9) ? mode : 0);
    }

    public SignInRequestHelper() {
        // Mode 24 takes describe's default branch, the Mac path in getInstance and the two-version
        // path in selectModule.
        this(24);
    }

    @Override
    public final int zzb(Context context, String str, boolean z) {
        // Passes the boolean through unchanged. selectModule passes true, or false in mode 18.
        return DynamiteModule.zza(context, str, z);
    }

    @Override
    public final Object getInstance(String type, Provider provider) throws NoSuchAlgorithmException {
        // Mode 26 gives a KeyAgreement and every other mode a Mac. A null provider uses the
        // default provider search, and an unknown algorithm throws NoSuchAlgorithmException.
        return this.mode == 26
                ? provider == null ? KeyAgreement.getInstance(type) : KeyAgreement.getInstance(type, provider)
                : provider == null ? Mac.getInstance(type) : Mac.getInstance(type, provider);
    }

    @Override
    public final int zza(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }

    public final RedeemLoyaltyListener describe() {
        // Modes 0 to 7 each return one class's valueType. 8, 9, 13, 14, 24 and any other value
        // return DefaultStringValue's.
        return switch (this.mode) {
            case 0 -> SettingsStringValue.valueType;
            case 1 -> ProcessStringValue.valueType;
            case 2 -> Component.valueType;
            case 3 -> HostStringValue.valueType;
            case 4 -> ServerStringValue.valueType;
            case 5 -> VersionStringValue.valueType;
            case 6 -> YieldStringValue.valueType;
            case 7 -> OptimalStringValue.valueType;
            default -> DefaultStringValue.valueType;
        };
    }

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions source) throws DynamiteModule.LoadingException {
        // Mode 18 queries only the remote version, passing false, and never reads the local one.
        // selection is 0 when remote is 0, otherwise 1.
        if (mode != 18) {
            DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
            selection.localVersion = source.zza(context, str);
            selection.remoteVersion = source.zzb(context, str, true);
            // selection is 0 when both versions are 0 and -1 when local is newer (local 5, remote 3).
            // Otherwise it is 1, including a tie (4 and 4).
            selection.selection = selection.localVersion == 0 && selection.remoteVersion == 0 ?
                    0 : selection.remoteVersion < selection.localVersion ?
                    -1 : 1;
            return selection;
        } else {
            DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
            selection.remoteVersion = source.zzb(context, str, false);
            selection.selection = selection.remoteVersion == 0 ? 0 : 1;

            return selection;
        }
    }

    @Override
    public final Object then(Task task) {
        // A failure is only logged and not rethrown, and the result is null in both cases, so a
        // task continued with this always completes with null.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }


    public static final Bundle buildSignInBundle(String serverClientId, String hostedDomainFilter, String nonce) {
        // Only serverClientId is required. hostedDomainFilter and nonce are stored as given and
        // may be null, auto-select is always set to true, and the subtype key is always the SIWG
        // credential type.
        Intrinsics.checkNotNullParameter(serverClientId, "serverClientId");
        Bundle bd = new Bundle();
        bd.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        bd.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce);
        bd.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", hostedDomainFilter);
        bd.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bd.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bd;
    }
}
