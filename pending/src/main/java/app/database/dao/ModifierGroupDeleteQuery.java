package app.database.dao;

import g2.w;

/**
 * Variant 0 clears the table, 1 deletes by application, and any other value deletes by menu item.
 */
public final class ModifierGroupDeleteQuery extends m.d_2 {
    public final int variant;

    public ModifierGroupDeleteQuery(w database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM modifier_groups";
            case 1:
                return "DELETE FROM modifier_groups WHERE application_id = ?";
            default:
                return "DELETE FROM modifier_groups WHERE menu_item_id = ?";
        }
    }
}
