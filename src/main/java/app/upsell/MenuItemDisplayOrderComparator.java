/*
 * Orders menu items by ascending display order: compare returns the first minus the second, so 3
 * against 7 gives -4 and 3 sorts first.
 */
package app.upsell;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.Comparator;

public final class MenuItemDisplayOrderComparator implements Comparator<MenuItem> {
    @Override // java.util.Comparator
    public final int compare(MenuItem menuItem, MenuItem menuItem2) {
        return menuItem.getAttributes().getDisplayOrder() - menuItem2.getAttributes().getDisplayOrder();
    }
}
