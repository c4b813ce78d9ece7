/*
 * Handles an item-list response by showing the enabled items that are not excluded at a given
 * location. For every item, the full stored JSON is fetched from the database through
 * presenter.getItemJson and parsed to read its excluded locations. Kept items are switched to CDN
 * for the current store id and collected into presenter.searchResults, which is cleared first,
 * before the view receives them. If the request fails, the first loaded category is shown instead.
 */
package app.menu;

import app.api.ApiCallback;
import app.data.AppCache;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import app.util2.GsonProvider;

public final class MenuItemLoadCallback implements ApiCallback {
    public final String locationId;
    public final AppDatabase database;
    public final MenuPresenter2 presenter;

    public MenuItemLoadCallback(MenuPresenter2 presenter, String locationId, AppDatabase database) {
        this.presenter = presenter;
        this.locationId = locationId;
        this.database = database;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            JSONObject json = new JSONObject(result.toString());
            JSONArray array = json.getJSONArray("data");
            presenter.searchResults.clear();
            ArrayList<MenuItem> items = GsonProvider.createGson().fromJson(array.toString(), new MenuItemArrayListType().getType());
            for (MenuItem item : items) {
                // Stays false when no location id is given, when no stored JSON exists, or when
                // parsing fails, so such items are filtered only by their enabled flag.
                Boolean excluded = false;
                if (locationId != null) {
                    String json2 = presenter.getItemJson(database, item.getId());
                    if (json2 != null && !json2.isEmpty()) {
                        try {
                            // Each parse overwrites presenter.parsedItem, which ends up holding
                            // the last item parsed.
                            presenter.parsedItem = GsonProvider.createGson().fromJson(json2, MenuItem.class);
                            if (presenter.parsedItem.getExcludedLocations().contains(locationId)) {
                                excluded = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (item.getAttributes().getEnabled() != 0 && !excluded) {
                    item.toCdn(AppCache.getStoreId());
                    presenter.searchResults.add(item);
                }
            }
            presenter.view.showOrderItems(presenter.searchResults);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        // With no categories loaded, the view is left unchanged.
        if (!presenter.categories.isEmpty()) {
            final MenuCategory category = presenter.categories.get(0);
            presenter.view.showCategory(category);
        }
    }
}
