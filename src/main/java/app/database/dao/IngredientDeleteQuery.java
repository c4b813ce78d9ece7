/*
 * Supplies one of three DELETE statements on the ingredients table, fixed at construction: variant
 * 0 removes every row, 1 removes rows matching a bound application_id, and any other value removes
 * rows matching a bound menu_item_id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IngredientDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public IngredientDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM ingredients";
            case 1:
                return "DELETE FROM ingredients WHERE application_id = ?";
            default:
                return "DELETE FROM ingredients WHERE menu_item_id = ?";
        }
    }
}
