/*
 * Gives Room the DELETE text for the facilities table: variant 0 empties the table, and any other
 * variant deletes only rows whose application_id equals the single bound parameter.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FacilityDeleteQuery extends SharedSQLiteStatement {
    public final int variant;

    public FacilityDeleteQuery(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM facilities";
            default:
                return "DELETE FROM facilities WHERE application_id = ?";
        }
    }
}
