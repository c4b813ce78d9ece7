/*
 * Defines what the menu screen must do when its presenter and loaders ask: show categories, items,
 * pages, modifiers, add-ons, prices, campaigns, stores and cart contents, report errors and
 * progress, and keep menu JSON. MenuLoader calls onMenuLoaded after it replaces the cached cart.
 * After building a combo's groups, it calls saveMenuJson and then showSelectedItem. The methods
 * with empty defaults do not need to be implemented.
 */
package app.menu;

import android.widget.ImageView;

import app.ui.BaseView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;

public interface MenuView extends BaseView {
    /**
     * Called once the cached cart items have been replaced by copies with refreshed prices.
     */
    void onMenuLoaded();

    String getLocalizedText(final String key);

    /**
     * Receives the selected item serialized with its built modifier groups, just before
     * showSelectedItem is called.
     */
    void saveMenuJson(final String json);

    void setFlag(final String value, final boolean isReservedOrder);

    void showError(final String message);

    void showAlert(final String title, final String message);

    void showDialog(final String title, final String message);

    void showToast(final String message);

    void showMessage(final String message);

    /**
     * Receives the presenter's selected category and the item whose combo choices now carry their
     * modifier groups.
     */
    void showSelectedItem(final MenuCategory menuCategory, final MenuItem item);

    void showCategory(final MenuCategory category);

    /**
     * The list holds modifier groups; the flag says whether their modifiers can be selected.
     */
    void showModifiers(final ArrayList modifierGroups, final boolean selectable);

    void showAddons(final ArrayList addonGroups, final boolean isSubtotal);

    void showSubtotal(final double subtotal);

    void showCampaign(final Campaign campaign);

    void showProgress();

    void hideProgress();

    void showStore(final Store store);

    void showCategories(final ArrayList categories);

    void showItems(final List categories);

    void showItemsPage(final ArrayList items, final int page, final int total, final int n);

    void showPaginatedItems(final ArrayList items, final int page, final int total);

    void showNoResults();

    /**
     * Replaces the category shown at the given position with the updated one.
     */
    void updateCategoryAt(final int selectedCategoryPosition, final MenuCategory category);

    void showRetry();

    void setCategoryVisible(final int position, final boolean visible);

    void selectTab(final int oldSelectedPos);

    void showItemAdded(final MenuItem comboItem);

    void showItemInCategory(final MenuCategory category, final MenuItem item);

    void showItemPrice(final MenuItem menuItem, final MenuCategory category, final double unitPrice, final int quantity);

    void showCombos(final ArrayList upsellItems);

    void showItemRemoved(final MenuItem item);

    void showEmptyMenu();

    void showOrderItems(final ArrayList cartMenuItems);

    void showItemUnavailable(final MenuItem item);

    void showItemDetails(final MenuItem item);

    void loadItemImage(final MenuItem item, final ImageView itemImage);

    /** Told when the menu was fetched again; screens that don't react keep this no-op. */
    default void onMenuRefreshed() {
    }

    /** Asks the screen to show one item; screens that don't show single items keep this no-op. */
    default void showItem(final MenuItem item) {
    }
}
