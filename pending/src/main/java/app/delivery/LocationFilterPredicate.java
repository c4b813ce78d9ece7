package app.delivery;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import streams.ItemStream;

import functions.Mapper2;

import mappers.IdMapper;

import sequence.BooleanSelector;
import sequence.FilterSource;
import sequence.FilterStep;

/**
 * One predicate class for several levels of a nested location check; filterType picks the level
 * and the cast applied to obj.
 */
public final class LocationFilterPredicate implements Mapper2 {
    public final int filterType;
    public final String filterValue;

    public LocationFilterPredicate(String value, int type) {
        this.filterType = type;
        this.filterValue = value;
    }

    @Override
    public final boolean test(Object obj) {
        boolean matches = false;
        int type = this.filterType;
        String value = this.filterValue;
        // Type 0 takes a MenuItem, 1 a ModifierGroup, 3 a ModifierItem; 2 and any other value
        // compare strings.
        switch (type) {
            case 0:
                MenuItem menuItem = (MenuItem) obj;
                FilterSource source = ItemStream.of(menuItem.getModifierGroups());
                // Each menu item level hands the same value down to a new predicate one level
                // deeper, type 0 to 1 and 3 to 4.
                FilterStep step = new FilterStep(source, new IdMapper(19), 0);
                LocationFilterPredicate predicate = new LocationFilterPredicate(value, 1);
                return (Boolean) new BooleanSelector(0, step, predicate).evaluate();
            case 1:
                ModifierGroup modifierGroup = (ModifierGroup) obj;
                // A group matches if the value is in its own excluded locations or in those of any
                // of its items.
                boolean groupExcluded = ((Boolean) new BooleanSelector(0, new FilterStep(ItemStream.of(modifierGroup.getAttributes().getExcludedLocations()), new IdMapper(20), 1), new LocationFilterPredicate(value, 2)).evaluate()).booleanValue();
                boolean itemExcluded = ((Boolean) new BooleanSelector(0, new FilterStep(ItemStream.of(modifierGroup.getModifierItems()), new IdMapper(21), 0), new LocationFilterPredicate(value, 3)).evaluate()).booleanValue();
                if (groupExcluded || itemExcluded) {
                    matches = true;
                }

                return matches;
            case 2:
                // Plain string equality; a null element throws here rather than counting as no
                // match.
                return ((String)obj).equals(value);

            case 3:
                ModifierItem modifierItem = (ModifierItem) obj;
                FilterSource itemSource = ItemStream.of(modifierItem.getAttributes().getExcludedLocations());
                FilterStep itemStep = new FilterStep(itemSource, new IdMapper(23), 1);
                LocationFilterPredicate itemPredicate = new LocationFilterPredicate(value, 4);
                return (Boolean) new BooleanSelector(0, itemStep, itemPredicate).evaluate();
            default:
                return ((String)obj).equals(value);

        }

    }
}
