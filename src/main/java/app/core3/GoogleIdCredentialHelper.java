/*
 * Bundles several small callback roles behind one mutable mode number. It offers a JCA lookup
 * returning a KeyFactory or a MessageDigest, and a ResultConverter that unwraps
 * ResultHolder.result. It is also a Dynamite VersionPolicy that compares local and remote module
 * versions read from the IVersions source it is given, such as a SignInRequestHelper, and describe
 * maps a mode to one value class's shared valueType. Static helpers read a Google ID token
 * credential out of a Bundle and report whether the caller runs on the main looper.
 */
package app.core3;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import com.google.crypto.tink.subtle.EngineWrapper;

import components.Registrable;

import holders.ResultHolder;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import logging.LogStore;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

import kotlin.jvm.internal.Intrinsics;


/**
 * The mode field selects the behaviour of getInstance, describe and select. The logging, closing
 * and reading methods do nothing.
 */
public final class GoogleIdCredentialHelper implements PendingResultUtil.ResultConverter, DynamiteModule.VersionPolicy, EngineWrapper, Registrable, LogStore {
    /**
     * Public and mutable, and read again on every call, so changing it after construction changes
     * later results of getInstance, selectModule and describe.
     */
    public int mode;

    public GoogleIdCredentialHelper(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Example: (7, 0) keeps mode 7, while (9, 0) or (17, 0) stores 0. This constructor therefore
     * never yields 17, 18 or 26, the modes that selectModule and getInstance test for.
     */
    public GoogleIdCredentialHelper(int mode, int unused) {
        // Modes outside the known set fall back to 0.
        this(mode == 12 || mode == 13 || mode == 14 || (mode >= 1 && mode <= 8) ? mode : 0);
    }

    /**
     * Stores mode exactly as given, with none of the clamping done by the (int, int) constructor.
     */
    public GoogleIdCredentialHelper(int mode, Object unused) {
        super();
        this.mode = mode;
    }

    /**
     * Mode 29, like the 28 set by the no-argument constructor, takes describe's default branch and
     * the MessageDigest path in getInstance.
     */
    public GoogleIdCredentialHelper(Object unused) {
        this(29);
    }

    public GoogleIdCredentialHelper() {
        this(28);
    }

    @Override
    public final void close() {
    }

    @Override
    public final Object getInstance(String type, Provider provider) throws NoSuchAlgorithmException {
        // Mode 26 returns a KeyFactory and every other mode a MessageDigest. A null provider uses
        // the default provider search, and an unknown algorithm throws NoSuchAlgorithmException.
        return this.mode == 26
                ? provider == null ? KeyFactory.getInstance(type) : KeyFactory.getInstance(type, provider)
                : provider == null ? MessageDigest.getInstance(type) : MessageDigest.getInstance(type, provider);
    }

    @Override
    public final String readAsString() {
        return null;
    }

    @Override
    public final Object convert(Result response) {
        // The cast is unchecked: a Result that is not a ResultHolder throws ClassCastException.
        return ((ResultHolder) response).result;
    }

    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions source) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
        int mode = this.mode;
        // Mode 17 prefers remote. A non-zero remote gives 1 without reading local, a non-zero
        // local then gives -1, and with both zero selection is left unset.
        if (mode == 17) {
            selection.remoteVersion = source.zzb(context, str, true);
            if ((selection.remoteVersion != 0)) {
                selection.selection = 1;
            } else {
                selection.localVersion = source.zza(context, str);
                if (selection.localVersion != 0) {
                    selection.selection = -1;
                }
            }
        } else if (mode != 18) {
            // Any mode other than 17 and 18 reads local first, then asks for remote with false
            // when a local version exists and with true when it is 0. Local 5 and remote 3 give
            // -1, local 3 and remote 5 or a tie of 4 and 4 give 1, and both 0 give 0.
            int i = 0;
            selection.localVersion = source.zza(context, str);
            if ((selection.localVersion != 0)) {
                i = source.zzb(context, str, false);
            } else {
                i = source.zzb(context, str, true);
            }
            selection.remoteVersion = i;
            i = selection.localVersion == 0 && selection.remoteVersion == 0 ? 0 : selection.remoteVersion < selection.localVersion ? -1 : 1;
            selection.selection = i;
        } else {
            // Mode 18 reads both versions, remote with true, and lets local win a tie: 4 and 4
            // give -1, local 2 and remote 3 give 1, and both 0 give 0.
            selection.localVersion = source.zza(context, str);
            selection.remoteVersion = source.zzb(context, str, true);
            selection.selection = selection.localVersion == 0 && selection.remoteVersion == 0 ? 0 : selection.localVersion >= selection.remoteVersion ? -1 : 1;
        }
        return selection;
    }

    @Override
    public final void write(long timestamp, String message) {
    }

    public final RedeemLoyaltyListener describe() {
        // Modes 0 to 7 each map to one class's valueType. Every other mode, including 12 to 14 and
        // the constructor defaults 28 and 29, returns FallbackStringValue's.
        return switch (this.mode) {
            case 0 -> GuestStringValue.valueType;
            case 1 -> KeyStringValue.valueType;
            case 2 -> Policy.valueType;
            case 3 -> QueryStringValue.valueType;
            case 4 -> TokenStringValue.valueType;
            case 5 -> Store.valueType;
            case 6 -> ZoneStringValue.valueType;
            case 7 -> LongValue.valueType;
            default -> FallbackStringValue.valueType;
        };
    }

    /**
     * Only id and idToken go through checkNotNull, and the other fields may be null. Any Exception
     * while reading is wrapped in GoogleIdTokenParsingException.
     */
    public static GoogleIdTokenCredential parseCredential(Bundle data) {
        try {
            // This check sits outside the inner try, so a null bundle is rethrown as it is rather
            // than wrapped in GoogleIdTokenParsingException.
            Intrinsics.checkNotNullParameter(data, "data");
            try {
                String id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
                String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
                String displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
                String familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
                String givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
                // From API 33 the URI is read with the typed getParcelable, since the untyped
                // one is deprecated there.
                Uri profilePictureUri = (Uri) (Build.VERSION.SDK_INT >= 33 ? data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class)
                        : data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"));
                String phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
                // A missing id or idToken key makes these checks throw. The inner catch then wraps
                // that in GoogleIdTokenParsingException, so callers see a parsing failure, not a
                // bare null error.
                Intrinsics.checkNotNull(id);
                Intrinsics.checkNotNull(idToken);
                return new GoogleIdTokenCredential(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
            } catch (Exception e) {
                throw new GoogleIdTokenParsingException(e);
            }
        } catch (Throwable thrown) {
            // Every throwable, including GoogleIdTokenParsingException, leaves unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isMainThread() {
        // Gives false on any thread without a looper, since myLooper returns null there and never
        // equals the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Rethrows any throwable without declaring its type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
