/*
 * Fills one category from a batch of per-category item requests and publishes the menu once the
 * whole batch has answered. Each handler holds its category's position in presenter.pendingItems,
 * and responses, in any order, fill that category and advance presenter.selectedIndex. The
 * response that brings the counter up to the number of pending categories does the publishing. It
 * drops empty categories, caches each category's item ids in AppCache, copies the result into
 * presenter.categories, and shows the filtered categories.
 */
package app.menu;

import android.util.Pair;

import app.api.ApiCallback;
import app.data.AppCache;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import app.util2.GsonProvider;

public final class MenuItemsResponseHandler implements ApiCallback {

    public final int index;
    public final MenuPresenter2 presenter;

    public MenuItemsResponseHandler(MenuPresenter2 menuPresenter2, int i) {
        this.index = i;
        this.presenter = menuPresenter2;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            JSONObject json = new JSONObject(result.toString());
            JSONArray array = json.getJSONArray("data");
            Type listType = new MenuItemLinkedListType().getType();
            LinkedList<MenuItem> itemList = GsonProvider.createGson().fromJson(array.toString(), listType);
            if (AppCache.getInstance().getOrderStore() != null) {
                LinkedList<MenuItem> pending = new LinkedList<>();
                for (MenuItem item : itemList) {
                    pending.add(item);
                }
                itemList = pending;
            }
            // An index past the end of pendingItems is ignored and does not advance the counter.
            if (index < presenter.pendingItems.size()) {
                presenter.pendingItems.get(index).setMenuItems(itemList);
            } else {
                return;
            }
            presenter.selectedIndex += 1;
            // Example: with 3 pending categories, the first two responses fill their categories
            // and return, and the third makes the counter 3 and publishes.
            if (presenter.selectedIndex == presenter.pendingItems.size()) {
                ArrayList<MenuCategory> validCategories = new ArrayList<>();
                for (MenuCategory category : presenter.pendingItems) {
                    if (category.getMenuItems().size() > 0) {
                        validCategories.add(category);
                    }
                }
                presenter.pendingItems = validCategories;
                HashMap<String, Pair<MenuCategory, HashSet<String>>> categoryIds = new HashMap<>();
                for (MenuCategory category : presenter.pendingItems) {
                    HashSet<String> ids = new HashSet<>();
                    for (MenuItem item : category.getMenuItems()) {
                        ids.add(item.getId());
                    }
                    Pair<MenuCategory, HashSet<String>> pair = new Pair<>(category, ids);
                    categoryIds.put(category.getId(), pair);
                }
                AppCache.getInstance().saveMenuCategories(categoryIds);
            } else {
                return;
            }
            presenter.categories.clear();
            presenter.categories.addAll(presenter.pendingItems);
            presenter.view.showAddons(presenter.filterCategories(presenter.categories), true);
            presenter.firstLoad = false;

        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed response is handled as an empty item list, so the counter still advances
            // and the batch can finish.
            onSuccess("{\"data\":[]}");
        }
    }

    @Override
    public void onError(Object error) {
        // A failed request counts as a category with no items, so the other categories are
        // still published.
        ErrorLogger.log(error);
        onSuccess("{\"data\":[]}");
    }
}
