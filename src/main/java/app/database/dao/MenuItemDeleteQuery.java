/*
 * Supplies the DELETE text for the menu_items table: variant 0 removes every row, and any other
 * variant removes only rows whose application_id matches the single bound parameter.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenuItemDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public MenuItemDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM menu_items";
            default:
                return "DELETE FROM menu_items WHERE application_id = ?";
        }
    }
}
