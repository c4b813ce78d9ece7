/*
 * Sorts modifier items (kind 0) or modifier groups (any other kind) by ascending display order,
 * casting both arguments to the chosen type.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class ModifierDisplayOrderComparator implements Comparator {

    public final int kind;

    public ModifierDisplayOrderComparator(int callbackKind) {
        this.kind = callbackKind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int val1, val2;

        switch (kind) {
            case 0: {
                ModifierItem item1 = (ModifierItem) o1;
                ModifierItem item2 = (ModifierItem) o2;

                val1 = item1.getAttributes().getDisplayOrder();
                val2 = item2.getAttributes().getDisplayOrder();
            }
            break;
            default: {
                ModifierGroup group1 = (ModifierGroup) o1;
                ModifierGroup group2 = (ModifierGroup) o2;

                val1 = group1.getAttributes().getDisplayOrder();
                val2 = group2.getAttributes().getDisplayOrder();
            }
            break;
        }


        // Example: display orders 7 and 2 give 5, so the second object sorts first.
        return val1 - val2;
    }
}
