package app.database.dao;

import g2.w;

/**
 * Variant 0 clears the table, 1 deletes by application id, and any other value deletes by menu
 * item id.
 */
public final class ModifierItemDeleteQuery extends m.d_2 {
    public final int variant;

    public ModifierItemDeleteQuery(w database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM modifier_items";
            case 1:
                return "DELETE FROM modifier_items WHERE application_id = ?";
            default:
                return "DELETE FROM modifier_items WHERE menu_item_id = ?";
        }
    }
}
