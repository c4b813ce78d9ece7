/*
 * Supplies one of three DELETE statements on modifier_groups, chosen by the variant at
 * construction: 0 clears the whole table, 1 removes rows matching a bound application_id, and any
 * other value removes rows matching a bound menu_item_id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ModifierGroupDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public ModifierGroupDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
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
