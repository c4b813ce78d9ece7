/*
 * Supplies one of three DELETE statements on the stores table, picked by the variant at
 * construction: 0 clears every row, 1 removes rows matching a bound application_id, and any other
 * value removes rows matching a bound menu_item_id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StoreDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public StoreDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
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
