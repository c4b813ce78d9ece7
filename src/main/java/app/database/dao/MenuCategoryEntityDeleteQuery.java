/*
 * Gives Room the DELETE text for the menu_categories_entity table: variant 0 removes every row,
 * and any other variant removes only rows matching the single bound application_id parameter.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenuCategoryEntityDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public MenuCategoryEntityDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM menu_categories_entity";
            default:
                return "DELETE FROM menu_categories_entity WHERE application_id = ?";
        }
    }
}
