package app.database.dao;

import com.ixravel.database.AppDatabase;

/**
 * Variant 0 deletes every category; any other value binds one application id.
 */
public final class MenuCategoryDeleteQuery extends m.d_2 {
    public final int variant;

    public MenuCategoryDeleteQuery(AppDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                return "DELETE FROM menu_categories";
            default:
                return "DELETE FROM menu_categories WHERE application_id = ?";
        }
    }
}
