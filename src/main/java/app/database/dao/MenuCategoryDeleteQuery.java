/*
 * Supplies the DELETE text for menu_categories: variant 0 clears the table and any other variant
 * filters on one bound application_id. MenuDao builds one instance of each for its delete-all and
 * delete-by-application fields.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import com.ixravel.database.AppDatabase;

public final class MenuCategoryDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public MenuCategoryDeleteQuery(AppDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM menu_categories";
            default:
                return "DELETE FROM menu_categories WHERE application_id = ?";
        }
    }
}
