/*
 * Deferred refresh for the combo section of a MenuItemFragment. When a combo adapter exists, it
 * refreshes modifiers for the stored position, item list and offset, then recomputes the price
 * through the presenter. When no combo adapter exists, it does nothing.
 */
package app.menu.ui;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.List;

import menu.combos.ComboAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCategoryRunnable implements Runnable {
    public final MenuItemFragment fragment;
    public final int position;
    public final List items;
    /**
     * Passed as the third argument of refreshModifiers, the slot where UpdateCategoryItemRunnable
     * passes its new position.
     */
    public final int offset;

    public UpdateCategoryRunnable(MenuItemFragment menuItemFragment, int position, List list, int offset) {
        this.fragment = menuItemFragment;
        this.position = position;
        this.items = list;
        this.offset = offset;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MenuItemFragment fragment = this.fragment;
        ComboAdapter comboAdapter = fragment.comboAdapter;
        if (comboAdapter != null) {
            Intrinsics.checkNotNull(comboAdapter);
            List list = this.items;
            int offset = this.offset;
            // Unlike UpdateCategoryItemRunnable, it leaves selectedIndex and the per-key item
            // adapters unchanged, so only modifiers and price are updated.
            comboAdapter.refreshModifiers(list, this.position, offset);
            // The presenter must be set, otherwise the uninitialised-property exception is thrown;
            // calculatePrice gets -1 with the presenter's current selected item.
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
