/*
 * Supplies Room with one of three DELETE statements on the allergens table, fixed by the variant
 * given at construction: 0 clears every row, 1 removes rows matching a bound application_id, and
 * any other value removes rows matching a bound menu_item_id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AllergenDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public AllergenDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM allergens";
            case 1:
                return "DELETE FROM allergens WHERE application_id = ?";
            default:
                return "DELETE FROM allergens WHERE menu_item_id = ?";
        }
    }
}
