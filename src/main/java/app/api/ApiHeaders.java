/*
 * Builds the HTTP header maps sent with API requests. The context constructor computes the
 * User-Agent once, as a JSON object holding a device description, the SDK level and the app
 * version, reduced to printable ASCII. The header methods then combine it with the app id, the
 * stored language and, when a token is saved, a bearer Authorization header. Callers reach it
 * through the static instance, which must be assigned before use.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import config.AppConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import okio.Buffer;

public final class ApiHeaders {

    /**
     * Shared instance that presenters read, for example OtpPresenter; calls through it fail until
     * it is assigned.
     */
    public static ApiHeaders instance;
    public String userAgent;

    public ApiHeaders(Context context) {
        String device = "Phone Brand: " + Build.BRAND + ", Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + "), OS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")";
        String os = String.valueOf(Build.VERSION.SDK_INT);
        String versionName = "";
        try {
            // If the package lookup fails, versionName stays empty and App-version is sent as an
            // empty string.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        JSONObject json = new JSONObject();
        try {
            json.put("Device", device);
            json.put("OS", os);
            json.put("App-version", versionName);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        String value = json.toString();
        int length = value.length();

        // Replace every character outside printable ASCII with '?' so the value is a valid header
        int i = 0;
        // Fast path that walks code points and leaves value untouched when all of them lie in
        // 32..126; the Buffer is created only at the first code point outside that range.
        scan:
        while (true) {
            if (i >= length) {
                break;
            }
            int codePointAt = value.codePointAt(i);
            if (codePointAt > 31 && codePointAt < 127) {
                i += Character.charCount(codePointAt);
            } else {
                // Copies the clean prefix, then rewrites the rest with one '?' per code point, so
                // a surrogate pair becomes a single '?'; for example "Model é" becomes "Model ?".
                Buffer buffer = new Buffer();
                buffer.writeUtf8(value, 0, i);
                while (i < length) {
                    int codePointAt2 = value.codePointAt(i);
                    buffer.writeUtf8CodePoint((codePointAt2 <= 31 || codePointAt2 >= 127) ? '?' : codePointAt2);
                    i += Character.charCount(codePointAt2);
                }
                value = buffer.readUtf8();
                break scan;
            }
        }
        this.userAgent = value;
    }

    /**
     * Returns the same map as getJsonHeaders but without Content-Type. It needs
     * SessionPrefs.instance and AppConfig.instance to be set, or it throws NullPointerException.
     */
    public final HashMap getAuthHeaders() {
        SessionPrefs sessionPrefs = SessionPrefs.getInstance();
        HashMap hashMap = new HashMap();
        hashMap.put("Solo-App", AppConfig.instance.appId);
        hashMap.put("Accept-Language", sessionPrefs.getLanguage());
        hashMap.put("User-Agent", this.userAgent);

        String token;
        // Locks the same monitor as the synchronized methods of SessionPrefs, because the prefs
        // are read directly here; a non-string stored token is treated as absent.
        synchronized (sessionPrefs) {
            try {
                token = sessionPrefs.prefs.getString("Solo.Token", "");
            } catch (ClassCastException e) {
                e.printStackTrace();
                token = "";
            }
        }
        // An empty token means no Authorization header at all, rather than a bare "Bearer ".
        if (!token.isEmpty()) {
            hashMap.put("Authorization", "Bearer ".concat(token));
        }
        return hashMap;
    }

    /** MenuFragment's name of getJsonHeaders. */
    public final HashMap getHeaders() {
        return getJsonHeaders();
    }

    public final HashMap getJsonHeaders() {
        SessionPrefs sessionPrefs = SessionPrefs.getInstance();
        HashMap hashMap = new HashMap();
        hashMap.put("Content-Type", "application/json");
        hashMap.put("Solo-App", AppConfig.instance.appId);
        hashMap.put("Accept-Language", sessionPrefs.getLanguage());
        hashMap.put("User-Agent", this.userAgent);
        String token;

        synchronized (sessionPrefs) {
            try {
                token = sessionPrefs.prefs.getString("Solo.Token", "");
            } catch (ClassCastException e) {
                e.printStackTrace();
                token = "";
            }
        }
        if (!token.isEmpty()) {
            hashMap.put("Authorization", "Bearer ".concat(token));
        }
        return hashMap;
    }

    /**
     * Takes a ready User-Agent as it is, skipping the device JSON and the ASCII filtering.
     */
    public ApiHeaders(String userAgent) {
        this.userAgent = userAgent;
    }
}
