package common;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.data.AppCache;
import app.data.AppHelper;

/**
 * Menu item actions shared by the menu list holders and screens (written from their callers:
 * an item that can't be ordered now is reported, a recent/popular item is opened).
 */
public final class ConstantsAlt {

    private ConstantsAlt() {
    }

    /**
     * Tells the user the item can't be ordered now (disabled, or disabled in the chosen order store, as
     * CatalogSyncTask reads it): an alert with the item's name. An item that can be ordered gets no alert.
     */
    public static void showItemUnavailable(Context context, MenuItem item) {
        // an item from the local menu carries "enabled" on itself, one read from the server may carry it in its attributes only
        boolean disabled = item.getEnabled() == 0 && item.getAttributes().getEnabled() == 0;
        // With no order store chosen, only the item's own enabled flags decide.
        Store store = AppCache.getInstance().getOrderStore();
        // The item's disabled stores are keyed by store id.
        boolean disabledInStore = store != null && item.getDisabledStores().containsKey(store.getId());
        // An orderable item returns here with no alert.
        if (!disabled && !disabledInStore) {
            return;
        }
        // The name in the user's stored language is tried first.
        String name = item.getName(AppHelper.getInstance().getStoredLanguageTag());
        // an item read from the server (popular now's) has its name in its attributes only
        if (name == null || name.isEmpty()) {
            name = item.getAttributes().getName();
        }
        // Both texts fall back to the English defaults when no translation exists; the OK button
        // has no listener and only closes the alert.
        new AlertDialog.Builder(context)
                .setTitle(name)
                .setMessage(AppCache.getInstance().translateOrDefault("item_not_available", "This item is not available right now"))
                .setPositiveButton(AppCache.getInstance().translateOrDefault("ok", "OK"), null)
                .show();
    }

    /** Opens the item's page under its stored category; an item not in the stored menu is not opened. */
    public static void openItem(Context context, MenuItem item) {
        // The lookup is scoped to the current application's id, so an item from another
        // application's menu is not found.
        MenuItemDb stored = AppDatabase.getInstance().menuItemDao()
                .findByApplicationAndId(AppCache.getInstance().getApplication().getId(), item.getId());
        if (stored == null) {
            // Nothing is opened and nothing is shown to the user.
            return;
        }
        Intent intent = new Intent(context, MenuItemActivity.class);
        // The category comes from the stored row, not from the passed item; these extra names must
        // match what MenuItemActivity reads.
        intent.putExtra("menu_category_id", stored.menuCategoryId);
        intent.putExtra("menu_item_id", item.getId());
        context.startActivity(intent);
    }
}
