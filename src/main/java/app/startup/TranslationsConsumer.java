package app.startup;

import android.content.SharedPreferences;

import com.ixravel.splash.SplashActivity;

import org.json.JSONObject;

import app.data.AppCache;
import io.reactivex.rxjava3.functions.Consumer;
import logging.ErrorLogger;

/**
 * Receives the loaded content: kind 0 stores its translations (read by AppCache.translate) and
 * goes on with the device and settings calls; kind 1 (loading failed) logs the error and goes on
 * with the translations already stored.
 */
public final class TranslationsConsumer implements Consumer<Object> {
    public final SplashPresenter presenter;
    public final int kind;

    public TranslationsConsumer(SplashPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Both kinds end in checkDeviceAndLoad, so start-up goes on whether loading succeeded or
        // failed.
        if (kind == 0) {
            JSONObject translations = ((JSONObject) value).optJSONObject("translations");
            // Content without a translations object writes nothing, and the stored translations
            // stay as they were.
            if (translations != null) {
                SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
                editor.putString("Translations", translations.toString());
                // apply writes to disk in the background instead of blocking the calling thread.
                editor.apply();
            }
        } else {
            ErrorLogger.log(value);
        }
        ((SplashActivity) presenter.view).checkDeviceAndLoad();
    }
}
