package modifiers;

import android.view.View;

import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import listeners.ModifierChangeListener;

/**
 * Taps on a modifier row (ModifierItemViewHolder): type 0 (check area) and 1 (row) select or clear
 * the modifier, 2 (minus) lowers and 3 (plus) raises its quantity. The holder's presenter is told;
 * without one the tap does nothing.
 */
public final class ModifierItemClickListener implements View.OnClickListener {
    public final ModifierItemViewHolder holder;
    public final ModifierItem item;
    public final int groupPosition;
    public final ModifierGroup group;
    public final int itemPosition;
    public final int type;

    public ModifierItemClickListener(ModifierItemViewHolder holder, ModifierItem item, int groupPosition, ModifierGroup group, int itemPosition, int type) {
        this.holder = holder;
        this.item = item;
        this.groupPosition = groupPosition;
        this.group = group;
        this.itemPosition = itemPosition;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        ModifierChangeListener listener = holder.presenter;
        // A holder bound without a presenter ignores taps instead of failing.
        if (listener == null) {
            return;
        }
        if (type == 2 || type == 3) {
            // type == 3 maps plus to an increase, and minus passes false.
            listener.onModifierQuantityChanged(groupPosition, itemPosition, group, item, type == 3);
        } else {
            // Every type other than 2 and 3 toggles the selection. The inverse state is sent, and
            // the listener decides what changes, not this class.
            listener.onModifierSelectionChanged(groupPosition, itemPosition, group, item, !item.getAttributes().isSelected());
        }
    }
}
