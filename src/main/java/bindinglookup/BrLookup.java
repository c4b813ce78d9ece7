package bindinglookup;

import android.util.SparseArray;

/**
 * Binding variable ids of the app's own data-binding layouts and their names, for
 * com.ixravel.DataBinderMapperImpl.convertBrIdToString; the app declares no variables, so only
 * the "_all" id is known.
 */
public final class BrLookup {
    /**
     * The capacity of 1 fits the single entry put below.
     */
    public static final SparseArray<String> entries = new SparseArray<String>(1);

    static {
        // Id 0 is the only entry, so any other id finds nothing.
        entries.put(0, "_all");
    }

    private BrLookup() {}
}
