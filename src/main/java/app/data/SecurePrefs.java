/*
 * Keeps customer, loyalty, tier and credential values in one encrypted SharedPreferences file,
 * reached through a static instance that init creates. Objects are written as Gson JSON strings
 * and read back through type tokens, and those getters return null when nothing is stored; plain
 * string getters fall back to an empty string. Every instance method is synchronized on the
 * instance, and every write goes through an editor and apply.
 */
package app.data;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import app.util2.GsonProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SecurePrefs {
    public static SecurePrefs instance;

    public final SharedPreferences prefs;

    /**
     * Set by init to the context it was given, before the store is opened.
     */
    public static Context appContext;

    public SecurePrefs(Context context) {
        try {
            // The master key uses AES-256-GCM; preference names are encrypted with deterministic
            // AES-256-SIV so lookups by name still work, and values with AES-256-GCM.
            prefs =
                    EncryptedSharedPreferences.create(
                            context,
                            "Generic_SharedPreferences",
                            new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Key or file failures become an unchecked exception, so init fails and instance keeps
            // its previous value, which is null on first use.
            throw new RuntimeException(e);
        }
    }

    /**
     * Called from BaseApplication.attachBaseContext: opens the store and keeps it in instance.
     */
    public static synchronized void init(Context context) {
        appContext = context;
        // During attachBaseContext the application has no application context yet, and the
        // encrypted store asks for one: a wrapper of the application stands for it.
        instance = new SecurePrefs(context.getApplicationContext() != null ? context : new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                // Returning itself lets the wrapper answer as its own application context.
                return this;
            }
        });
    }

    /**
     * Returns null until init has completed.
     */
    public static synchronized SecurePrefs getInstance() {
        return instance;
    }

    public synchronized Customer getCustomer() {
        String json = prefs.getString("customer", null);
        // A missing key gives null rather than an empty object; each read builds a new Gson from
        // GsonProvider.
        if (json != null) return GsonProvider.createGson().fromJson(json, new CustomerTypeToken().getType());
        return null;
    }

    public synchronized Loyalty getLoyalty() {
        String json = prefs.getString("customer_loyalty", null);
        if (json != null) return GsonProvider.createGson().fromJson(json, new LoyaltyTypeToken().getType());
        return null;
    }

    public synchronized Tier getTier() {
        String json = prefs.getString("customer_loyalty_tier", null);
        if (json != null) return GsonProvider.createGson().fromJson(json, new TierTypeToken().getType());
        return null;
    }

    public synchronized String getDeviceId() {
        // An unset value comes back as an empty string, not null.
        return prefs.getString("device_id", "");
    }

    public synchronized String getFirebase() {
        return prefs.getString("firebase", "");
    }

    public synchronized String getToken() {
        return prefs.getString("token", "");
    }

    public synchronized String getUniqueId() {
        return prefs.getString("unique_id", "");
    }

    public synchronized boolean hasCustomer() {
        // Presence is judged by decoding the stored customer, so each call costs a full JSON
        // parse.
        return getCustomer() != null;
    }

    public synchronized void setCustomer(Customer customer) {
        SharedPreferences.Editor editor = prefs.edit();
        // Passing null removes both the customer and the stored password in one edit.
        if (customer != null) {
            String json = new Gson().toJson(customer);
            editor.putString("customer", json);
        } else {
            editor.remove("customer");
            editor.remove("password");
        }
        // apply updates memory at once and writes to disk in the background, so a process crash
        // right after may lose the change.
        editor.apply();
    }

    public synchronized void setLoyalty(Loyalty loyalty) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null removes only the loyalty entry; the tier entry under its own key is left as it is.
        if (loyalty != null) {
            String json = new Gson().toJson(loyalty);
            editor.putString("customer_loyalty", json);
        } else editor.remove("customer_loyalty");
        editor.apply();
    }

    public synchronized void setPassword(String password) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("password", password);
        editor.apply();
    }

    public synchronized void setProvider(int provider) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("provider", provider);
        editor.apply();
    }

    public synchronized void setToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public synchronized void setUniqueId(String uniqueId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("unique_id", uniqueId);
        editor.apply();
    }
}
