package comparators;

import com.ixravel.solosdk.api.models.objects.Store;

import java.util.Comparator;

/**
 * Orders a presenter's list. Kind 8 (BranchesPresenter.sortByDistance) puts stores nearest first
 * by the distance the presenter attached to each store.
 */
public final class PresenterComparator implements Comparator {
    public final Object presenter;
    public final int kind;

    public PresenterComparator(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Every kind compares by distance here; presenter and kind are not read. Elements that are
        // not Store throw ClassCastException.
        return Double.compare(((Store) first).getAttributes().getDistance(), ((Store) second).getAttributes().getDistance());
    }
}
