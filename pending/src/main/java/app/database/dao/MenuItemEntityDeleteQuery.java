package app.database.dao;

import g2.w;

/**
 * Variant 0 clears the table; any other value deletes by application id.
 */
public final class MenuItemEntityDeleteQuery extends m.d_2 {
    public final int variant;

    public MenuItemEntityDeleteQuery(w database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM menu_items_entity";
            default:
                return "DELETE FROM menu_items_entity WHERE application_id = ?";
        }
    }
}
