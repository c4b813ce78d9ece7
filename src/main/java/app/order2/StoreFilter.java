/*
 * Filters a modifier group's items by store. It acts as an RxJava Function for whole groups and as
 * a Predicate for single location ids and items, with matchMode selecting the step. apply builds
 * nested StoreFilter instances: mode 0 uses 2 and 3, and 3 in turn uses 4. Other apply modes use 7
 * and 8, and 8 uses 9. Each step compares location ids with store.getId() as strings and runs
 * synchronously through blockingGet.
 */
package app.order2;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.codec.IdMapper;

/**
 * store - wrap an object with store information to filter them
 */
public final class StoreFilter implements Predicate, Function {
    public final Store store;

    /**
     * test handles modes 1, 2, 3, 4, 6, 7 and 8, and treats any other value, 9 included, as an
     * Integer id check.
     */
    public final int matchMode;

    public StoreFilter(int matchMode, Store store) {
        this.matchMode = matchMode;
        this.store = store;
    }

    @Override
    public final Object apply(Object o) {
        switch (matchMode) {
            case 0: {
                ModifierGroup group = (ModifierGroup) o;
                // No store yields an empty list instead of the group's modifiers.
                if (store == null) {
                    return new ArrayList<>();
                } else {
                    Observable filterSource = Observable.fromIterable(group.getExcludedLocations());
                    Observable filterStep = filterSource.map(new IdMapper(14));
                    // Excluded locations are mapped through IdMapper(14) and compared as strings;
                    // blockingGet waits for the result on the calling thread.
                    Single booleanSelector = filterStep.any(new StoreFilter(2, store));
                    if ((Boolean) booleanSelector.blockingGet()) {
                        // When the group's excluded locations include this store, the group's own
                        // modifiers are returned unfiltered.
                        return group.getModifiers();
                    } else {
                        Observable filterSource1 = Observable.fromIterable(group.getModifierItems());
                        // Otherwise only the modifier items that pass mode 3 are collected into a
                        // list.
                        Observable filterStep1 = filterSource1.filter(new StoreFilter(3, store));
                        return filterStep1.toList().blockingGet();
                    }
                }
            }
            // Mirrors mode 0, with IdMapper(18) and filter modes 7 and 8.
            default: {
                ModifierGroup group = (ModifierGroup) o;
                if (store == null) {
                    return new ArrayList<>();
                } else {
                    Observable filterSource = Observable.fromIterable(group.getExcludedLocations());
                    Observable filterStep = filterSource.map(new IdMapper(18));
                    Single booleanSelector = filterStep.any(new StoreFilter(7, store));
                    if ((Boolean) booleanSelector.blockingGet()) {
                        return group.getModifiers();
                    } else {
                        Observable filterSource1 = Observable.fromIterable(group.getModifierItems());
                        Observable filterStep1 = filterSource1.filter(new StoreFilter(8, store));
                        return filterStep1.toList().blockingGet();
                    }
                }
            }
        }
    }

    @Override
    public final boolean test(Object o) {
        switch (matchMode) {
            case 1: {
                Integer locationId = (Integer) o;
                // Integer ids are compared through toString, so location 42 matches a store id of
                // "42" but not "042".
                return locationId.toString().equals(store.getId());
            }
            case 2: {
                String locationId = (String) o;
                return locationId.equals(store.getId());
            }
            case 3: {
                ModifierItem item = (ModifierItem) o;
                // True when any of the item's excluded location ids equals the store id, as
                // checked by mode 4.
                Observable filterSource = Observable.fromIterable(item.getAttributes().getExcludedLocations());
                Single booleanSelector = filterSource.any(new StoreFilter(4, store));
                return (Boolean) booleanSelector.blockingGet();
            }
            case 4: {
                return ((Integer) o).toString().equals(store.getId());
            }
            case 6: {
                return ((Integer) o).toString().equals(store.getId());
            }
            case 7: {
                String s = (String) o;
                return s.equals(store.getId());
            }
            case 8: {
                ModifierItem item = (ModifierItem) o;
                Observable filterSource = Observable.fromIterable(item.getAttributes().getExcludedLocations());
                // Same check as mode 3, using the default Integer comparison through mode 9.
                Single booleanSelector = filterSource.any(new StoreFilter(9, store));
                return (Boolean) booleanSelector.blockingGet();
            }
            default: {
                Integer locationId = (Integer) o;
                return locationId.toString().equals(store.getId());
            }
        }
    }
}
