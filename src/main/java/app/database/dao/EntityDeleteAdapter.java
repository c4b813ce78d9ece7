/*
 * Deletes single rows by key from ten tables through one Room adapter class. The variant picks
 * both the DELETE text in createQuery and the entity type that bind casts and reads, so the two
 * switches must agree case by case: 0 allergens, 1 facilities, 2 ingredients, 3 menu_categories, 4
 * menu_categories_entity, 5 menu_items, 6 menu_items_entity, 7 modifier_groups, 8 modifier_items,
 * and any other value stores. Room builds the statement from createQuery and then calls bind for
 * each entity before running it.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.FacilityEntity;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.MenuCategoryDb;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.database.entities.StoreDb;

public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Set once at construction and read by both createQuery and bind. Any value outside 0 to 8,
     * such as -1 or 42, selects the stores case in both switches.
     */
    public final int variant;
    public final Object owner;

    public EntityDeleteAdapter(Object owner, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Each DELETE has exactly one placeholder, so bind only fills index 1.
        switch (variant) {
            case 0:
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
            default:
                return "DELETE FROM `stores` WHERE `id` = ?";
        }
    }

    /** Binds the key of the row to delete (the column its DELETE names), NULL when it is null. */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Reads the same column that the WHERE clause for this variant names. Variants 4 and 6 go
        // through getId(), while the rest read public fields. An object of the wrong class for the
        // variant throws ClassCastException at the cast.
        String key;
        switch (variant) {
            case 0:
                key = ((AllergenDb) value).itemAllergenId;
                break;
            case 1:
                key = ((FacilityEntity) value).id;
                break;
            case 2:
                key = ((IngredientDb) value).itemIngredientId;
                break;
            case 3:
                key = ((MenuCategoryDb) value).id;
                break;
            case 4:
                key = ((MenuCategoryEntity) value).getId();
                break;
            case 5:
                key = ((MenuItemDb) value).id;
                break;
            case 6:
                key = ((MenuItemEntity) value).getId();
                break;
            case 7:
                key = ((ModifierGroupDb) value).itemGroupId;
                break;
            case 8:
                key = ((ModifierItemDb) value).itemGroupModifierId;
                break;
            default:
                key = ((StoreDb) value).id;
                break;
        }
        // In SQL, comparing with NULL is never true, so a null key matches and deletes no row.
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
    }
}
