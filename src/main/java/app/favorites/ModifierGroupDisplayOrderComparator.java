/*
 * Orders modifier groups by ascending display order by subtracting the second group's value from
 * the first. Both arguments must be ModifierGroup. For example, 2 against 5 gives -3, so the group
 * with 2 sorts first.
 */
package app.favorites;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.Comparator;

public final class ModifierGroupDisplayOrderComparator implements Comparator {
    @Override
    public int compare(Object o1, Object t1) {
        ModifierGroup group = (ModifierGroup) o1;

        return group.getAttributes().getDisplayOrder() - ((ModifierGroup) t1).getAttributes().getDisplayOrder();
    }
}
