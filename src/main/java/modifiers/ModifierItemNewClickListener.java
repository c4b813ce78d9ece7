package modifiers;

import android.view.View;

import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import menu.combos.ModifierSelectionHandler;

/**
 * Taps on a combo modifier row (ModifierItemViewHolderNew): type 0 (check area) and 1 (row) select
 * or clear the modifier, 2 (minus, the group-first constructor) lowers and 3 (plus) raises its
 * quantity, through the holder's ModifierSelectionHandler; without one the tap does nothing.
 */
public final class ModifierItemNewClickListener implements View.OnClickListener {
    public final ModifierItemViewHolderNew holder;
    public final ModifierItem item;
    public final ModifierGroup group;
    public final int itemPosition;
    public final int type;

    public ModifierItemNewClickListener(ModifierItemViewHolderNew holder, ModifierItem item, ModifierGroup group, int itemPosition, int type) {
        this.holder = holder;
        this.item = item;
        this.group = group;
        this.itemPosition = itemPosition;
        this.type = type;
    }

    /** The minus button's listener. */
    public ModifierItemNewClickListener(ModifierItemViewHolderNew holder, ModifierGroup group, ModifierItem item, int itemPosition) {
        // The group-first argument order selects this constructor, which always means minus (type
        // 2).
        this(holder, item, group, itemPosition, 2);
    }

    @Override
    public void onClick(View view) {
        ModifierSelectionHandler handler = holder.presenter;
        if (handler == null) {
            return;
        }
        if (type == 2 || type == 3) {
            // The handler takes the direction first, then the group and item, unlike
            // ModifierChangeListener.
            handler.adjustQuantity(type == 3, group, item);
        } else {
            // Every type other than 2 and 3 toggles the selection. The inverse of the current
            // state is sent, and this class never changes the item itself.
            handler.selectModifier(!item.getAttributes().isSelected(), group, item);
        }
    }
}
