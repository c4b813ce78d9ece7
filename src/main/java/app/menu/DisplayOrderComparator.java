/*
 * Orders menu detail objects by ascending display order, with the constructor's kind choosing the
 * type both arguments are cast to. Kind 0 is for allergens, 1 for ingredients, 2 for modifier
 * items, and any other value for modifier groups. Arguments of another type throw
 * ClassCastException.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

public final class DisplayOrderComparator implements Comparator {

    public final int kind;

    public DisplayOrderComparator(int callbackKind) {
        this.kind = callbackKind;
    }

    @Override
    public int compare(Object o1, Object o2) {

        int val1, val2;

        switch (kind) {
            case 0: {
                Allergen allergen1 = (Allergen) o1;
                Allergen allergen2 = (Allergen) o2;

                val1 = allergen1.getAttributes().getDisplayOrder();
                val2 = allergen2.getAttributes().getDisplayOrder();
            }
            break;
            case 1: {
                Ingredient ingredient1 = (Ingredient) o1;
                Ingredient ingredient2 = (Ingredient) o2;

                val1 = ingredient1.getAttributes().getDisplayOrder();
                val2 = ingredient2.getAttributes().getDisplayOrder();
            }
            break;
            case 2: {
                ModifierItem modifierItem1 = (ModifierItem) o1;
                ModifierItem modifierItem2 = (ModifierItem) o2;

                val1 = modifierItem1.getAttributes().getDisplayOrder();
                val2 = modifierItem2.getAttributes().getDisplayOrder();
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


        // The difference gives ascending order: display orders 3 and 5 return -2, so the first
        // object sorts ahead, and equal orders return 0 and keep their relative order in a stable
        // sort.
        return val1 - val2;
    }
}
