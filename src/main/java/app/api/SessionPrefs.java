/*
 * Wraps one SharedPreferences store that holds the session token under Solo.Token and the UI
 * language under Solo.Language, reachable through the static instance. The constructor chooses the
 * store: the no-argument form reuses the access-token preferences file of the Facebook SDK, mode 1
 * opens a plain file that is wiped once after a backup restore, and any other mode opens an
 * encrypted file. The accessors are synchronized on the instance, and ApiHeaders locks the same
 * object when it reads prefs directly.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.facebook.AccessTokenCache;
import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SessionPrefs {

    public static SessionPrefs instance;
    public static Context appContext;
    public static Context context;
    public final SharedPreferences prefs;

    /**
     * Only returns the stored instance and never constructs one, so it stays null until a caller
     * assigns instance.
     */
    public static synchronized SessionPrefs getInstance() {
        return instance;
    }

    public synchronized void clearToken() {
        // Writes only when the key exists; apply persists asynchronously, though later reads in
        // this process see the removal at once.
        if (prefs.contains("Solo.Token")) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.remove("Solo.Token");
            edit.apply();
        }
    }

    public synchronized String getLanguage() {
        String language;
        try {
            // Falls back to "ar-sa" when no language is stored or the key holds a non-string
            // value.
            language = prefs.getString("Solo.Language", "ar-sa");
        } catch (ClassCastException e) {
            e.printStackTrace();
            language = "ar-sa";
        }
        return language;
    }

    public synchronized void setLanguage(String language) {
        // Null or empty input is ignored, so the language cannot be cleared through this method.
        if (!(language == null || "".equals(language))) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("Solo.Language", language);
            edit.apply();
        }
    }

    public synchronized void setToken(String token) {
        // A token that is blank after trimming is ignored, but a valid token is stored untrimmed;
        // removal goes through clearToken.
        if (!(token == null || "".equals(token.trim()))) {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("Solo.Token", token);
            edit.apply();
        }
    }

    public SessionPrefs() {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        // Throws if the SDK returned no preferences object.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicati\u2026ME, Context.MODE_PRIVATE)");
        new AccessTokenCache.SharedPreferencesTokenCachingStrategyFactory();
        this.prefs = sharedPreferences;
    }

    public SessionPrefs(Context context, int mode) {
        // Any mode other than 1 selects the encrypted store.
        if (mode != 1) {
            Exception failure;
            try {
                MasterKey.Builder builder = new MasterKey.Builder(context);
                builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
                // Key names are encrypted deterministically with AES256-SIV so that lookups by
                // name still work, and values are encrypted with AES256-GCM under the
                // library-managed master key.
                this.prefs = EncryptedSharedPreferences.create(context, "Solo.Preferences", builder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                return;
            } catch (GeneralSecurityException e) {
                failure = e;
            } catch (IOException e) {
                failure = e;
            }
            // Both key failures and file failures abort construction; there is no fallback to a
            // plain store.
            throw new RuntimeException(failure);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.prefs = sharedPreferences;
        File dir = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // A missing marker in the no-backup dir means the prefs came from a backup restore
        if (!marker.exists()) {
            try {
                // createNewFile returns true only for the call that creates the marker, so the
                // clearing below runs at most once while the marker exists.
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit is synchronous, so the restored values are gone before the
                            // constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, and the restored values are kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }
}
