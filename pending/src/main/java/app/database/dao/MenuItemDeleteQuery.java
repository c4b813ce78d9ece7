package app.database.dao;

import g2.w;

/**
 * Variant 0 deletes every menu item; any other variant deletes by application id.
 */
public final class MenuItemDeleteQuery extends m.d_2 {
    public final int variant;

    public MenuItemDeleteQuery(w database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM menu_items";
            default:
                return "DELETE FROM menu_items WHERE application_id = ?";
        }
    }
}
