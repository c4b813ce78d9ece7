package listeners;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

/**
 * Told when a modifier of an item changes: its quantity goes up or down, or it is selected or
 * cleared. Positions are the group's and the modifier's within the item being edited.
 */
public interface ModifierChangeListener {
    /**
     * increase is true for the plus button and false for minus.
     */
    void onModifierQuantityChanged(int groupPosition, int itemPosition, ModifierGroup group, ModifierItem item, boolean increase);

    /**
     * selected is the requested state, the opposite of the modifier's current selection.
     */
    void onModifierSelectionChanged(int groupPosition, int itemPosition, ModifierGroup group, ModifierItem item, boolean selected);
}
