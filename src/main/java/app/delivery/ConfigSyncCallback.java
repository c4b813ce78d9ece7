/*
 * Takes the response requested by a mode 1 MenuSyncTask and marks the menu for reload. It records
 * any last-modified header and starts a mode 0 MenuSyncTask on a new single-thread executor to
 * parse and store the JSON body. That new task reuses the first task's presenter and address.
 */
package app.delivery;

import android.content.SharedPreferences;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Address;

import okhttp3.Headers;

import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiResultListener;
import app.data.AppCache;
import logging.ErrorLogger;

/**
 * Receives the menu response requested by a MenuSyncTask, flags the menu for reload
 * and hands the parsed JSON to a new MenuSyncTask that stores it.
 */
public final class ConfigSyncCallback implements ApiResultListener {
    public final MenuSyncTask task;

    public ConfigSyncCallback(MenuSyncTask task) {
        this.task = task;
    }

    @Override
    public final void onSuccess(Headers response, Object result) {
        MenuSyncTask task = this.task;
        try {
            SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
            // Set before parsing, so the flag stays true even when the body turns out not to be
            // valid JSON.
            editor.putBoolean("reload_different_menu", true);
            editor.apply();
            if (response.names().contains("last-modified")) {
                AppCache.getInstance().setMenuCdnLastModified(response.get("last-modified"));
            }
            // The body must be a JSON object; anything else throws and ends in onError.
            JSONObject data = new JSONObject(result.toString());
            StoreSelectionPresenter viewModel = task.viewModel;
            Address address = task.address;
            // Each response gets its own new executor for the parse-and-store work.
            Executors.newSingleThreadExecutor().execute(new MenuSyncTask(viewModel, data, AppDatabase.getInstance(), address));
        } catch (JSONException e) {
            e.printStackTrace();
            // An empty string is passed, so the log receives an empty message while the user still
            // sees the generic error.
            onError("");
        }
    }

    @Override
    public final void onError(Object result) {
        ErrorLogger.log(result.toString());
        task.viewModel.view.showError(AppCache.getInstance().translate("an_error_occurred"));
    }
}
