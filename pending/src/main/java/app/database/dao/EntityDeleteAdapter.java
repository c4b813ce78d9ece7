package app.database.dao;

import g2.w;

/**
 * Deletes one row by primary key. The variant numbering matches EntityUpsertAdapter, so the same
 * variant targets the same table in both.
 */
public final class EntityDeleteAdapter extends g2.d_2 {
    public final int variant;
    public final Object owner;

    public EntityDeleteAdapter(Object owner, w database, int variant) {
        super(database, 0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String f() {
        switch (variant) {
            case 0:
                // Each key column here matches the first column of the matching INSERT, for
                // example item_allergen_id for allergens.
                return "DELETE FROM `allergens` WHERE `item_allergen_id` = ?";
            case 1:
                return "DELETE FROM `facilities` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `ingredients` WHERE `item_ingredient_id` = ?";
            case 3:
                return "DELETE FROM `menu_categories` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `menu_categories_entity` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `menu_items` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `menu_items_entity` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `modifier_groups` WHERE `item_group_id` = ?";
            case 8:
                return "DELETE FROM `modifier_items` WHERE `item_group_modifier_id` = ?";
            // Any unrecognized variant falls back to stores, as in the upsert adapter.
            default:
                return "DELETE FROM `stores` WHERE `id` = ?";
        }
    }
}
