/*
 * Handles pager page changes and ingredient checkbox toggles for a MenuItemFragment. A page change
 * reloads the menu item, but only while the fragment is editing. An ingredient toggle updates the
 * addon's stored selection, recomputes the price through the fragment's presenter and then redraws
 * the whole addons list.
 */
package app.menu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppHelper;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.Ingredient;

import listeners.CartItemSelector;
import paging.PageSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientSelectionListener implements PageSelectionListener, CartItemSelector {
    public final MenuItemFragment fragment;

    public IngredientSelectionListener(MenuItemFragment menuItemFragment) {
        this.fragment = menuItemFragment;
    }

    /**
     * Only pages 0 and 1 do anything, and the flag passed to loadMenuItem depends on both page and
     * language: outside Arabic, page 0 gives false and page 1 falls through to the final call with
     * true; in Arabic the pair is swapped, so page 0 reaches the final call with true.
     */
    @Override // paging.PageSelectionListener
    public void onPageSelected(int position) {
        MenuItemFragment fragment = this.fragment;
        if (position != 0) {
            if (position == 1) {
                if (!fragment.isEditing) {
                    return;
                }
                if (AppHelper.getInstance().isArabic()) {
                    MenuItemFragment.loadMenuItem(fragment, false);
                    return;
                }
            } else {
                return;
            }
        } else if (!fragment.isEditing) {
            return;
        } else {
            if (!AppHelper.getInstance().isArabic()) {
                MenuItemFragment.loadMenuItem(fragment, false);
                return;
            }
        }
        MenuItemFragment.loadMenuItem(fragment, true);
    }

    /**
     * The presenter must be set, otherwise the uninitialised-property exception is thrown, and
     * addonsAdapter must be non-null, otherwise checkNotNull throws. The addon's attributes
     * receive the negation of isSelected, and calculatePrice gets -1 with the presenter's current
     * selected item before the list redraws.
     */
    @Override // listeners.CartItemSelector
    public void onIngredientChecked(boolean isSelected, Ingredient addon) {
        MenuItemFragment fragment = this.fragment;
        MenuPresenter menuPresenter2 = fragment.menuPresenter;
        if (menuPresenter2 != null) {
            MenuPresenter2 presenter2 = (MenuPresenter2) menuPresenter2;
            addon.getAttributes().setSelected(!isSelected);
            presenter2.calculatePrice(-1, presenter2.selectedItem);
            RecyclerView.Adapter adapter = fragment.addonsAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
        throw null;
    }
}
