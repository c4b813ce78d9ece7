/*
 * Supplies one of three DELETE statements on modifier_items, fixed by the variant at construction:
 * 0 removes every row, 1 filters on a bound application_id, and any other value filters on a bound
 * menu_item_id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ModifierItemDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public ModifierItemDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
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
