package cj;

import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import app.menu.MenuPresenter2;
import listeners.ModifierChangeListener;

/**
 * Modifier changes on the item details holder: the presenter applies the change to the item,
 * then the holder's modifier group list redraws (only the changed group after a quantity change).
 */
public final class ModifierGroupsListener implements ModifierChangeListener {
    public final MenuItemDetailsViewHolder holder;
    public final MenuItem item;

    public ModifierGroupsListener(MenuItemDetailsViewHolder holder, MenuItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onModifierQuantityChanged(int groupPosition, int itemPosition, ModifierGroup group, ModifierItem modifierItem, boolean increase) {
        ((MenuPresenter2) holder.presenter).changeModifierQuantity(groupPosition, itemPosition, group, modifierItem, increase);
        if (holder.modifierGroupsAdapter != null) {
            // A quantity change redraws only its own group's row.
            holder.modifierGroupsAdapter.notifyItemChanged(groupPosition);
        }
    }

    @Override
    public void onModifierSelectionChanged(int groupPosition, int itemPosition, ModifierGroup group, ModifierItem modifierItem, boolean selected) {
        ((MenuPresenter2) holder.presenter).updateModifierSelection(groupPosition, itemPosition, group, modifierItem, selected);
        if (holder.modifierGroupsAdapter != null) {
            // A selection change redraws every group row, not just the changed one.
            holder.modifierGroupsAdapter.notifyDataSetChanged();
        }
    }
}
