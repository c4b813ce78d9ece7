/*
 * Orders allergens, ingredients, modifier items, modifier groups or menu items by their display
 * order. sortKind chooses the element type, so one class serves several sorts.
 */
package app.order2;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

/**
 * Comparator for sorting display order
 */
public final class DisplayOrderComparator implements Comparator {
    public final Object source;
    /**
     * 0 is allergens, 1 ingredients, 2 modifier items, 3 modifier groups, and any other value menu
     * items. Elements of another type make the cast throw ClassCastException.
     */
    public final int sortKind;

    public DisplayOrderComparator(Object source, int sortKind) {
        this.sortKind = sortKind;
        this.source = source;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (sortKind) {
            case 0: {
                Allergen allergen1 = (Allergen) o1;
                Allergen allergen2 = (Allergen) o2;

                // Returns the difference, so display orders 2 and 5 give -3 and the lower order
                // sorts first.
                return allergen1.getAttributes().getDisplayOrder() - allergen2.getAttributes().getDisplayOrder();
            }
            case 1: {
                Ingredient ingredient1 = (Ingredient) o1;
                Ingredient ingredient2 = (Ingredient) o2;

                return ingredient1.getAttributes().getDisplayOrder() - ingredient2.getAttributes().getDisplayOrder();
            }
            case 2: {
                ModifierItem modifierItem1 = (ModifierItem) o1;
                ModifierItem modifierItem2 = (ModifierItem) o2;

                return modifierItem1.getAttributes().getDisplayOrder() - modifierItem2.getAttributes().getDisplayOrder();
            }
            case 3: {
                ModifierGroup modifierGroup1 = (ModifierGroup) o1;
                ModifierGroup modifierGroup2 = (ModifierGroup) o2;

                return modifierGroup1.getAttributes().getDisplayOrder() - modifierGroup2.getAttributes().getDisplayOrder();
            }
            default: {
                MenuItem menuItem1 = (MenuItem) o1;
                MenuItem menuItem2 = (MenuItem) o2;

                return menuItem1.getAttributes().getDisplayOrder() - menuItem2.getAttributes().getDisplayOrder();
            }
        }
    }
}
