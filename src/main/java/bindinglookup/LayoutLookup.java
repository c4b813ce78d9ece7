package bindinglookup;

import com.shawarmahouse.androidapp.R;

import java.util.HashMap;

/**
 * Layout tags of the app's own data-binding layouts and their layout ids, for
 * com.ixravel.DataBinderMapperImpl.getLayoutId.
 */
public final class LayoutLookup {
    /**
     * The capacity of 1 fits the single tag put below.
     */
    public static final HashMap<String, Integer> entries = new HashMap<String, Integer>(1);

    static {
        // The key has to match the tag exactly, including its "_0" suffix.
        entries.put("layout/item_switch_server_0", R.layout.item_switch_server);
    }

    private LayoutLookup() {}
}
