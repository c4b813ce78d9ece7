/*
 * Writes entities of ten menu-related tables with INSERT OR REPLACE: when a row with a clashing
 * unique key already exists, SQLite removes it and inserts the new one instead of failing.
 * createQuery fixes the column list and placeholder count for each variant, and bind fills those
 * placeholders in the same order. The two switches must therefore stay aligned, so adding a column
 * means changing both the SQL string and the bind calls at the matching index. Plain strings are
 * bound as they are, while variants 4 and 6 turn names, prices and lists into text through
 * converters held by the owning DAO. Null values become SQL NULL.
 */
package app.database.dao;

import com.ixravel.database.converters.LocationPriceListConverter;
import com.ixravel.database.converters.StringListConverter;
import com.ixravel.database.converters.TranslatedEntityConverter;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One adapter serves ten tables, chosen by variant: 0 allergens, 1 facilities, 2 ingredients, 3
 * menu_categories, 4 menu_categories_entity, 5 menu_items, 6 menu_items_entity, 7 modifier_groups,
 * 8 modifier_items, anything else stores. The variant must match the runtime type passed to bind, or
 * the cast there throws ClassCastException.
 */
public final class EntityUpsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction and read on every createQuery and bind call, so one instance always
     * writes to one table.
     */
    public final int variant;
    /**
     * Only variants 4 and 6 read this, casting it to MenuCategoryDao or MenuItemDao2 to
     * reach the type converters; other variants may pass any owner.
     */
    public final Object owner;

    /**
     * The owner is only stored here and is cast later, inside bind. A wrong owner for variant 4 or
     * 6 therefore fails with ClassCastException on the first insert, not at construction.
     */
    public EntityUpsertAdapter(Object owner, RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Placeholder counts by variant: 5, 3, 5, 4, 8, 7, 19, 6, 7, and 4 for the default. For
        // the same variant, bind sets each index from 1 up to that count.
        switch (variant) {
            case 0:
                return "INSERT OR REPLACE INTO `allergens` (`item_allergen_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `facilities` (`id`,`application_id`,`data`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `ingredients` (`item_ingredient_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `menu_categories` (`id`,`application_id`,`data`,`created`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `menu_categories_entity` (`id`,`application_id`,`name`,`image_uri`,`display_order`,`enabled`,`excluded_locations`,`excluded_apps`) VALUES (?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `menu_items` (`id`,`application_id`,`name`,`menu_category_id`,`data`,`created`,`ar_name`) VALUES (?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `menu_items_entity` (`id`,`application_id`,`menu_category_id`,`name`,`description`,`image_uri`,`price`,`prices`,`display_order`,`must_be_customized`,`is_combo`,`enabled`,`disable_for_pickup`,`disable_for_delivery`,`excluded_locations`,`out_of_stock_locations`,`excluded_apps`,`calories`,`calorie_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `modifier_groups` (`item_group_id`,`application_id`,`id`,`menu_item_id`,`type`,`data`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `modifier_items` (`item_group_modifier_id`,`application_id`,`id`,`menu_item_id`,`modifier_group_id`,`data`,`created`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `stores` (`id`,`application_id`,`menu_item_id`,`data`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Indices are 1-based and follow the column order of the SQL for the same variant.
        // Swapping two bind indices would store each value in the other column without any error.
        switch (variant) {
            case 0: {
                // For allergens, item_allergen_id goes first; it is the column EntityDeleteAdapter
                // deletes by. application_id and menu_item_id are the columns AllergenDeleteQuery
                // filters on for bulk deletes.
                AllergenDb entity = (AllergenDb) value;
                String itemAllergenId = entity.itemAllergenId;
                // Every nullable string uses the same pattern: bindNull when it is null, otherwise
                // bindString. A null field is stored as SQL NULL, not as the text "null".
                if (itemAllergenId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, itemAllergenId);
                }
                String applicationId = entity.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String id = entity.id;
                if (id == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, id);
                }
                String menuItemId = entity.menuItemId;
                if (menuItemId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, menuItemId);
                }
                String data = entity.data;
                if (data == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data);
                }
                break;
            }
            case 1: {
                // A facility has three text columns, with id first as the column
                // EntityDeleteAdapter deletes by. FacilityDeleteQuery removes either all rows or
                // those of one application_id.
                FacilityEntity facilityEntity = (FacilityEntity) value;
                String id = facilityEntity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String applicationId = facilityEntity.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String data = facilityEntity.data;
                if (data == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, data);
                }
                break;
            }
            case 2: {
                // Ingredients mirror allergens column for column. item_ingredient_id takes index 1
                // and is the column EntityDeleteAdapter matches for single deletes.
                IngredientDb ingredient = (IngredientDb) value;
                String itemIngredientId = ingredient.itemIngredientId;
                if (itemIngredientId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, itemIngredientId);
                }
                String applicationId = ingredient.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String id = ingredient.id;
                if (id == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, id);
                }
                String menuItemId = ingredient.menuItemId;
                if (menuItemId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, menuItemId);
                }
                String data = ingredient.data;
                if (data == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data);
                }
                break;
            }
            case 3: {
                // A menu_categories row holds id, application_id, a data string and created, in
                // that order.
                MenuCategoryDb category = (MenuCategoryDb) value;
                String id = category.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String applicationId = category.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String data = category.data;
                if (data == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, data);
                }
                // created is bound with bindLong and no null check, so it is always written as an
                // INTEGER at index 4.
                statement.bindLong(4, category.created);
                break;
            }
            case 4: {
                // This entity is read through getters. The non-null branch calls each getter a
                // second time to bind its value.
                MenuCategoryEntity menuCategoryEntity = (MenuCategoryEntity) value;
                if (menuCategoryEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, menuCategoryEntity.getId());
                }
                if (menuCategoryEntity.getApplicationId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, menuCategoryEntity.getApplicationId());
                }
                // The converters live on the owning DAO, so this adapter must have been built with
                // a MenuCategoryDao as owner for variant 4.
                MenuCategoryDao categoryDao = (MenuCategoryDao) this.owner;
                // fromTranslated turns the translated name into one string. A null result leaves
                // column 3 NULL.
                String fromTranslated = ((TranslatedEntityConverter) categoryDao.translatedConverter).fromTranslated(menuCategoryEntity.getName());
                if (fromTranslated == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, fromTranslated);
                }
                if (menuCategoryEntity.getImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, menuCategoryEntity.getImage());
                }
                if (menuCategoryEntity.getDisplayOrder() == null) {
                    statement.bindNull(5);
                } else {
                    // displayOrder and enabled are boxed numbers narrowed with intValue() and then
                    // widened back to long. An enabled of 1 is stored as INTEGER 1, and a null
                    // stays NULL.
                    statement.bindLong(5, menuCategoryEntity.getDisplayOrder().intValue());
                }
                if (menuCategoryEntity.getEnabled() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, menuCategoryEntity.getEnabled().intValue());
                }
                // Excluded locations and excluded apps share the same StringListConverter and are
                // written to columns 7 and 8.
                String fromStringList = ((StringListConverter) categoryDao.stringListConverter).fromStringList(menuCategoryEntity.getExcludedLocations());
                if (fromStringList == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, fromStringList);
                }
                String fromStringList2 = ((StringListConverter) categoryDao.stringListConverter).fromStringList(menuCategoryEntity.getExcludedApps());
                if (fromStringList2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, fromStringList2);
                }
                break;
            }
            case 5: {
                // menu_items keeps name and arabicName (column ar_name) as plain strings next to
                // the data string and category id.
                MenuItemDb menuItem = (MenuItemDb) value;
                String id = menuItem.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String applicationId = menuItem.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String name = menuItem.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String menuCategoryId = menuItem.menuCategoryId;
                if (menuCategoryId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, menuCategoryId);
                }
                String data = menuItem.data;
                if (data == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data);
                }
                // created sits at index 6, between data and ar_name, matching the SQL order. It is
                // bound with no null check.
                statement.bindLong(6, menuItem.created);
                String arabicName = menuItem.arabicName;
                if (arabicName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, arabicName);
                }
                break;
            }
            case 6: {
                // menu_items_entity has 19 columns. The first three are plain strings; after that,
                // converters fill name, description, prices and three string lists, and direct
                // binds fill the rest.
                MenuItemEntity menuItemEntity = (MenuItemEntity) value;
                if (menuItemEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, menuItemEntity.getId());
                }
                if (menuItemEntity.getApplicationId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, menuItemEntity.getApplicationId());
                }
                if (menuItemEntity.getMenuCategoryId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, menuItemEntity.getMenuCategoryId());
                }
                // For variant 6 the owner must be a MenuItemDao2, which holds the translated,
                // location-price and string-list converters.
                MenuItemDao2 itemDao = (MenuItemDao2) this.owner;
                // Name and description both pass through the same TranslatedEntityConverter into
                // columns 4 and 5. Each can be NULL independently.
                String fromTranslated2 = ((TranslatedEntityConverter) itemDao.__translatedEntityConverter).fromTranslated(menuItemEntity.getName());
                if (fromTranslated2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromTranslated2);
                }
                String fromTranslated3 = ((TranslatedEntityConverter) itemDao.__translatedEntityConverter).fromTranslated(menuItemEntity.getDescription());
                if (fromTranslated3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, fromTranslated3);
                }
                if (menuItemEntity.getImage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, menuItemEntity.getImage());
                }
                if (menuItemEntity.getPrice() == null) {
                    // A null price is stored as NULL, so a missing price stays distinct from a
                    // price of 0.
                    statement.bindNull(7);
                } else {
                    // Price is bound as a double, unlike the integer columns bound as longs.
                    statement.bindDouble(7, menuItemEntity.getPrice());
                }
                // fromLocationPriceList turns the prices into a single text value. A null result
                // leaves column 8 NULL.
                String fromLocationPriceList = ((LocationPriceListConverter) itemDao.__locationPriceListConverter).fromLocationPriceList(menuItemEntity.getPrices());
                if (fromLocationPriceList == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, fromLocationPriceList);
                }
                if (menuItemEntity.getDisplayOrder() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, menuItemEntity.getDisplayOrder().intValue());
                }
                // mustBeCustomized and isCombo have no null check and are stored as 1 for true and
                // 0 for false. The enabled and disable flags that follow are nullable numbers and
                // can be NULL.
                statement.bindLong(10, (long) (menuItemEntity.getMustBeCustomized() ? 1 : 0));
                statement.bindLong(11, (long) (menuItemEntity.isCombo() ? 1 : 0));
                if (menuItemEntity.getEnabled() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, menuItemEntity.getEnabled().intValue());
                }
                if (menuItemEntity.getDisableForPickup() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, menuItemEntity.getDisableForPickup().intValue());
                }
                if (menuItemEntity.getDisableForDelivery() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, menuItemEntity.getDisableForDelivery().intValue());
                }
                // Three string lists share one converter and go to columns 15, 16 and 17, in the
                // order excluded locations, out-of-stock locations, excluded apps.
                String fromStringList3 = ((StringListConverter) itemDao.__stringListConverter).fromStringList(menuItemEntity.getExcludedLocations());
                if (fromStringList3 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, fromStringList3);
                }
                String fromStringList4 = ((StringListConverter) itemDao.__stringListConverter).fromStringList(menuItemEntity.getOutOfStockLocations());
                if (fromStringList4 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, fromStringList4);
                }
                String fromStringList5 = ((StringListConverter) itemDao.__stringListConverter).fromStringList(menuItemEntity.getExcludedApps());
                if (fromStringList5 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, fromStringList5);
                }
                // calories is bound as text while calorieCount is narrowed to int and bound as a
                // number. Either one can be NULL.
                if (menuItemEntity.getCalories() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, menuItemEntity.getCalories());
                }
                if (menuItemEntity.getCalorieCount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, menuItemEntity.getCalorieCount().intValue());
                }
                break;
            }
            case 7: {
                // modifier_groups keys single deletes on item_group_id at index 1.
                // ModifierGroupDeleteQuery can also clear rows by application_id or menu_item_id.
                ModifierGroupDb modifierGroupDb = (ModifierGroupDb) value;
                String itemGroupId = modifierGroupDb.itemGroupId;
                if (itemGroupId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, itemGroupId);
                }
                String applicationId = modifierGroupDb.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String id = modifierGroupDb.id;
                if (id == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, id);
                }
                String menuItemId = modifierGroupDb.menuItemId;
                if (menuItemId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, menuItemId);
                }
                // type is bound with bindLong and no null check, at index 5 between menu_item_id
                // and data.
                statement.bindLong(5, modifierGroupDb.type);
                String data = modifierGroupDb.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, data);
                }
                break;
            }
            case 8: {
                // A modifier item carries both menu_item_id and modifier_group_id, so it links to
                // an item and to a group. created comes last at index 7.
                ModifierItemDb modifierItemDb = (ModifierItemDb) value;
                String itemGroupModifierId = modifierItemDb.itemGroupModifierId;
                if (itemGroupModifierId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, itemGroupModifierId);
                }
                String applicationId = modifierItemDb.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String id = modifierItemDb.id;
                if (id == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, id);
                }
                String menuItemId = modifierItemDb.menuItemId;
                if (menuItemId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, menuItemId);
                }
                String modifierGroupId = modifierItemDb.modifierGroupId;
                if (modifierGroupId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, modifierGroupId);
                }
                String data = modifierItemDb.data;
                if (data == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, data);
                }
                statement.bindLong(7, modifierItemDb.created);
                break;
            }
            default: {
                // Any variant other than 0 to 8 lands here and casts the value to StoreDb. A store
                // row carries a menu_item_id, which StoreDeleteQuery can filter on.
                StoreDb storeDb = (StoreDb) value;
                String id = storeDb.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String applicationId = storeDb.applicationId;
                if (applicationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationId);
                }
                String menuItemId = storeDb.menuItemId;
                if (menuItemId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, menuItemId);
                }
                String data = storeDb.data;
                if (data == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, data);
                }
                break;
            }
        }
    }
}
