/*
 * Orders menu categories by display order, with kind choosing where the order comes from: kind 0
 * reads the category's own order, and any other kind reads the order held in its attributes.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.MenuCategory;

import java.util.Comparator;

public final class CategoryComparator implements Comparator {
    public final Object target;
    public final int kind;

    public CategoryComparator(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the first order minus the second; for example, orders 3 and 5 give -2, so the first
     * category sorts ahead.
     */
    public int compareCategories(final MenuCategory obj1, final MenuCategory obj2) {
        switch (this.kind) {
            case 0:
                return obj1.getDisplayOrder() - obj2.getDisplayOrder();
            default:
                return obj1.getAttributes().getDisplayOrder() - obj2.getAttributes().getDisplayOrder();
        }
    }

    @Override
    public int compare(final Object obj1, final Object obj2) {
        switch (this.kind) {
            case 0:
            default:
                return compareCategories((MenuCategory) obj1, (MenuCategory) obj2);

        }
    }
}
