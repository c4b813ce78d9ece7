package app.database.dao;

import g2.w;

/**
 * Variant 0 removes all stores, 1 filters by application, and others filter by menu item.
 */
public final class StoreDeleteQuery extends m.d_2 {
    public final int variant;

    public StoreDeleteQuery(w database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM stores";
            case 1:
                return "DELETE FROM stores WHERE application_id = ?";
            default:
                return "DELETE FROM stores WHERE menu_item_id = ?";
        }
    }
}
