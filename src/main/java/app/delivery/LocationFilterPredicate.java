/*
 * Rx predicate that checks whether a menu item, modifier group or modifier item lists filterValue
 * among its excluded locations. The same class handles every level, and filterType picks the
 * level. Each level builds a child predicate for the level below and evaluates it with
 * any(...).blockingGet(). The calling thread blocks until the whole nested check completes.
 */
package app.delivery;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;

import app.codec.IdMapper;

public final class LocationFilterPredicate implements Predicate {
    public final int filterType;
    public final String filterValue;

    /**
     * Note the argument order (value, type).
     */
    public LocationFilterPredicate(String value, int type) {
        this.filterType = type;
        this.filterValue = value;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matches = false;
        int type = this.filterType;
        String value = this.filterValue;
        switch (type) {
            case 0:
                MenuItem menuItem = (MenuItem) obj;
                // A menu item matches if any modifier group that passes IdMapper(19) matches at
                // level 1. An empty group list yields false.
                Observable source = Observable.fromIterable(menuItem.getModifierGroups());
                Observable step = source.filter(new IdMapper(19));
                LocationFilterPredicate predicate = new LocationFilterPredicate(value, 1);
                return (Boolean) step.any(predicate).blockingGet();
            case 1:
                ModifierGroup modifierGroup = (ModifierGroup) obj;
                // The group's own excluded locations, mapped by IdMapper(20), are compared as
                // Strings at level 2. Both checks run in full before they are OR-ed together.
                boolean groupExcluded = ((Boolean) Observable.fromIterable(modifierGroup.getAttributes().getExcludedLocations()).map(new IdMapper(20)).any(new LocationFilterPredicate(value, 2)).blockingGet()).booleanValue();
                // Modifier items that pass IdMapper(21) are checked at level 3, so a single
                // excluded item makes the whole group match.
                boolean itemExcluded = ((Boolean) Observable.fromIterable(modifierGroup.getModifierItems()).filter(new IdMapper(21)).any(new LocationFilterPredicate(value, 3)).blockingGet()).booleanValue();
                if (groupExcluded || itemExcluded) {
                    matches = true;
                }

                return matches;
            case 2:
                // Level 2 and the default level 4 cast to String, so the mapped values must be
                // Strings. The comparison is exact and case-sensitive.
                return ((String)obj).equals(value);

            case 3:
                ModifierItem modifierItem = (ModifierItem) obj;
                Observable itemSource = Observable.fromIterable(modifierItem.getAttributes().getExcludedLocations());
                // Level 3 maps each of the item's excluded locations with IdMapper(23) and
                // compares the result at level 4.
                Observable itemStep = itemSource.map(new IdMapper(23));
                LocationFilterPredicate itemPredicate = new LocationFilterPredicate(value, 4);
                return (Boolean) itemStep.any(itemPredicate).blockingGet();
            default:
                return ((String)obj).equals(value);

        }

    }
}
