/*
 * Passes modifier changes from the menu item screen's modifier list to the fragment's presenter
 * and then refreshes the screen. Quantity and selection changes follow the same order: update the
 * presenter, rebuild the fragment's modifier views from the stored menu item, clear the fragment's
 * hasCombo flag, then notify the modifier adapter. Each callback throws if the group or item
 * argument is null, or if the fragment's presenter was never set.
 */
package app.menu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import listeners.ModifierChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierSelectionListener implements ModifierChangeListener {
    public final MenuItemFragment fragment;
    /**
     * The menu item whose modifier views are rebuilt after every change; it is fixed when the
     * listener is created, not read from the presenter.
     */
    public final MenuItem item;

    public ModifierSelectionListener(MenuItemFragment menuItemFragment, MenuItem menuItem) {
        this.fragment = menuItemFragment;
        this.item = menuItem;
    }

    /**
     * Presenter state is changed before the views are rebuilt, so the rebuilt views reflect the
     * new quantity. Only the row at groupPosition is redrawn, and modifierAdapter must be non-null
     * here, otherwise checkNotNull throws.
     */
    @Override // listeners.ModifierChangeListener
    public final void onModifierQuantityChanged(int groupPosition, int itemPosition, ModifierGroup modifier, ModifierItem item, boolean increase) {
        Intrinsics.checkNotNullParameter(modifier, "modifierGroup");
        Intrinsics.checkNotNullParameter(item, "modifierItem");
        MenuItemFragment fragment = this.fragment;
        MenuPresenter menuPresenter2 = fragment.menuPresenter;
        if (menuPresenter2 != null) {
            ((MenuPresenter2) menuPresenter2).changeModifierQuantity(groupPosition, itemPosition, modifier, item, increase);
            fragment.setupModifierViews(this.item);
            fragment.hasCombo = false;
            RecyclerView.Adapter adapter = fragment.modifierAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyItemChanged(groupPosition);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
        throw null;
    }

    /**
     * Same order as the quantity change, but here the whole modifier list is redrawn, and the
     * redraw is skipped without error when no modifier adapter exists.
     */
    @Override // listeners.ModifierChangeListener
    public final void onModifierSelectionChanged(int groupPosition, int itemPosition, ModifierGroup modifier, ModifierItem item, boolean selected) {
        Intrinsics.checkNotNullParameter(modifier, "modifierGroup");
        Intrinsics.checkNotNullParameter(item, "modifierItem");
        MenuItemFragment fragment = this.fragment;
        MenuPresenter menuPresenter2 = fragment.menuPresenter;
        if (menuPresenter2 != null) {
            ((MenuPresenter2) menuPresenter2).updateModifierSelection(groupPosition, itemPosition, modifier, item, selected);
            fragment.setupModifierViews(this.item);
            fragment.hasCombo = false;
            RecyclerView.Adapter adapter = fragment.modifierAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
        throw null;
    }
}
