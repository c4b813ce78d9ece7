/*
 * Deferred update for a combo choice on the menu item screen. It records the newly chosen position
 * on the fragment's combo adapter and puts the item list into the item adapter stored under the
 * key. It then refreshes modifiers and recomputes the price. Nothing happens when the fragment has
 * no combo adapter, but once one exists the presenter must be set, otherwise the run throws.
 */
package app.menu.ui;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.ixravel.menu.adapters.ComboItemListAdapter;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.HashMap;
import java.util.List;

import menu.combos.ComboAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCategoryItemRunnable implements Runnable {
    public final MenuItemFragment fragment;
    /**
     * Key into comboAdapter.itemAdapters; the int is boxed to Integer for both containsKey and
     * get.
     */
    public final int adapterKey;
    public final List items;
    public final int oldPosition;
    public final int newPosition;

    public UpdateCategoryItemRunnable(MenuItemFragment menuItemFragment, int adapterKey, List list, int oldPosition, int newPosition) {
        this.fragment = menuItemFragment;
        this.adapterKey = adapterKey;
        this.items = list;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MenuItemFragment fragment = this.fragment;
        ComboAdapter comboAdapter = fragment.comboAdapter;
        if (comboAdapter != null) {
            Intrinsics.checkNotNull(comboAdapter);
            int newPosition = this.newPosition;
            comboAdapter.selectedIndex = newPosition;
            HashMap itemAdapters = comboAdapter.itemAdapters;
            int adapterKey = this.adapterKey;
            List list = this.items;
            // Only the old and new rows are redrawn; for example, moving from 2 to 5 notifies rows
            // 2 and 5. If no adapter is stored under the key, the list swap is skipped, but
            // modifiers and price are still refreshed.
            if (itemAdapters.containsKey(adapterKey)) {
                ComboItemListAdapter comboItemListAdapter = (ComboItemListAdapter) itemAdapters.get(adapterKey);
                comboItemListAdapter.items = list;
                comboItemListAdapter.notifyItemChanged(this.oldPosition);
                comboItemListAdapter.notifyItemChanged(newPosition);
            }
            // Modifiers are refreshed for the new position before the price is recomputed, and
            // calculatePrice gets -1 with the presenter's current selected item.
            comboAdapter.refreshModifiers(list, adapterKey, newPosition);
            MenuPresenter menuPresenter2 = fragment.menuPresenter;
            if (menuPresenter2 != null) {
                if (menuPresenter2 != null) {
                    MenuPresenter2 presenter2 = (MenuPresenter2) menuPresenter2;
                    MenuItem selectedItem = presenter2.selectedItem;
                    presenter2.calculatePrice(-1, selectedItem);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
            throw null;
        }
    }
}
