/*
 * Sorts menu objects in ascending order; MenuLoader uses kind 9 for combo choices, kind 6 for
 * modifiers and kind 7 for modifier groups. Each case casts both arguments to the type its kind
 * expects, so sorting a list of any other type fails with a ClassCastException. Display orders are
 * compared by subtracting one from the other.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Comparator;

/**
 * Compares by display order, with the object type chosen by kind: 0 items, 4 allergens, 5
 * ingredients, 6 modifiers, 1 to 3 categories, 9 a combo component's choices, 7 and any other
 * kind modifier groups.
 */
public final class SortComparator implements Comparator {
    /**
     * Fixed at construction; it picks the cast and the field compared.
     */
    public final int kind;

    public SortComparator(final int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1, kind 2 and any other kind all give the same result; for example, orders 4 and 1 give
     * 3, so the first category sorts after the second.
     */
    public int compareCategories(final MenuCategory obj1, final MenuCategory obj2) {
        switch (this.kind) {
            case 1:
                return obj1.getDisplayOrder() - obj2.getDisplayOrder();
            case 2:
                return obj1.getDisplayOrder() - obj2.getDisplayOrder();
            default:
                return obj1.getDisplayOrder() - obj2.getDisplayOrder();
        }
    }

    /**
     * Reads the order from each group's attributes, not from the group itself.
     */
    public int compareGroups(final ModifierGroup obj1, final ModifierGroup obj2) {
        switch (this.kind) {
            case 7:
                return obj1.getAttributes().getDisplayOrder() - obj2.getAttributes().getDisplayOrder();
            default:
                return obj1.getAttributes().getDisplayOrder() - obj2.getAttributes().getDisplayOrder();
        }
    }

    @Override
    public int compare(final Object obj1, final Object obj2) {
        // Kinds that are not listed, such as 8, fall to the default and are treated as modifier
        // groups.
        switch (this.kind) {
            case 0:
                final MenuItem item1 = (MenuItem) obj1;
                final MenuItem item2 = (MenuItem) obj2;
                // Items use their own display order, not one from their attributes.
                return item1.getDisplayOrder() - item2.getDisplayOrder();
            case 4:
                Allergen alg1 = (Allergen) obj1;
                Allergen alg2 = (Allergen) obj2;
                return alg1.getAttributes().getDisplayOrder() - alg2.getAttributes().getDisplayOrder();
            case 5:
                Ingredient ingredient1 = (Ingredient) obj1;
                Ingredient ingredient2 = (Ingredient) obj2;
                return ingredient1.getAttributes().getDisplayOrder() - ingredient2.getAttributes().getDisplayOrder();
            case 6:
                final ModifierItem m1 = (ModifierItem) obj1;
                final ModifierItem m2 = (ModifierItem) obj2;
                return m1.getAttributes().getDisplayOrder() - m2.getAttributes().getDisplayOrder();
            case 7:
                return compareGroups((ModifierGroup) obj1, (ModifierGroup) obj2);
            case 9:
                // A combo component's choices carry no display order; the cheapest comes first.
                return Double.compare(((ComponentModifierItem) obj1).price, ((ComponentModifierItem) obj2).price);
            // Kinds 1, 2 and 3 all reach the same category comparison; kind 3 uses its default
            // branch.
            case 2:
                return compareCategories((MenuCategory) obj1, (MenuCategory) obj2);
            case 3:
                return compareCategories((MenuCategory) obj1, (MenuCategory) obj2);
            case 1:
                return compareCategories((MenuCategory) obj1, (MenuCategory) obj2);
            default:
                return compareGroups((ModifierGroup) obj1, (ModifierGroup) obj2);
        }
    }
}
