package app.loaders;

import com.ixravel.database.AppDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiResultListener;
import app.api2.SoloApi;
import app.data.MenuUtils;
import app.menu.MenuPresenter2;
import okhttp3.Headers;

/**
 * The menu's remote load (MenuPresenter2.loadMenuData, kind 6): requests the menu for the current
 * order type (MenuUtils.getOrderTypeMenuUri) and hands the answer to the presenter's parse
 * (loadMenuAsync). A failed request or an unreadable answer counts as one more attempt and asks
 * loadMenuData again, which retries while loadAttempts is 3 or less and then falls back to the
 * stored menu.
 */
public final class MenuLoadTask implements Runnable, ApiResultListener {
    public final MenuPresenter2 presenter;
    public final boolean showMenu;
    public final AppDatabase database;
    public final String categoryId;
    public final String itemId;
    public final int kind;

    public MenuLoadTask(MenuPresenter2 presenter, boolean showMenu, AppDatabase database, String categoryId, String itemId, int kind) {
        this.presenter = presenter;
        this.showMenu = showMenu;
        this.database = database;
        this.categoryId = categoryId;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The answer comes back through this object's onSuccess or onError.
        SoloApi.createBannerApi().getRatingSummary(MenuUtils.getOrderTypeMenuUri(), this);
    }

    @Override
    public void onSuccess(Headers headers, Object result) {
        try {
            // The result text must be a JSON object. An array or any other text throws
            // JSONException and counts as a failed attempt.
            presenter.loadMenuAsync(new JSONObject(result.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure counts as a failed attempt, the same as a failed request.
            onError(e);
        }
    }

    @Override
    public void onError(Object error) {
        // Incremented before loadMenuData runs so that call sees this attempt. This count is what
        // ends the retries.
        presenter.loadAttempts++;
        presenter.loadMenuData(categoryId, itemId, showMenu);
    }
}
