package app.database.dao;

import g2.w;

/**
 * Variant 0 clears all facilities; any other variant deletes by application id.
 */
public final class FacilityDeleteQuery extends m.d_2 {
    public final int variant;

    public FacilityDeleteQuery(w database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM facilities";
            default:
                return "DELETE FROM facilities WHERE application_id = ?";
        }
    }
}
