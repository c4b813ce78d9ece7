package com.ixravel.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.AllergenDao;
import app.database.dao.FacilityDao;
import app.database.dao.IngredientDao;
import app.database.dao.MenuCategoryDao;
import app.database.dao.MenuDao;
import app.database.dao.MenuItemDao;
import app.database.dao.MenuItemDao2;
import app.database.dao.ModifierGroupDao_Impl;
import app.database.dao.ModifierItemDao;
import app.database.dao.StoreDao;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of AppDatabase, which Room.databaseBuilder looks up by this name. The build
 * has no Room annotation processor (the DAOs in app/database/dao are themselves Room's generated
 * code), so it is written here. Its table statements and schema check are the ones in
 * app.core.DialogBuilder (createTables, validateTables, version 11), where R8 merged Room's
 * open-helper delegate.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Must equal the hash that createTables writes into room_master_table. RoomOpenHelper compares
     * the two on every open, and a mismatch counts as a changed schema.
     */
    static final String IDENTITY_HASH = "3e4f9c58e72c2cd166187d626583d086";
    /**
     * volatile for the double-checked creation in the getters. The unlocked read then sees either
     * null or a fully built DAO, never a half-built one.
     */
    private volatile MenuItemDao _menuItemDao;
    private volatile MenuItemDao2 _menuItemEntityDao;
    private volatile MenuCategoryDao _menuCategoryDao;
    private volatile IngredientDao _ingredientDao;
    private volatile StoreDao _storeDao;
    private volatile FacilityDao _facilityDao;
    private volatile AllergenDao _allergenDao;
    private volatile ModifierGroupDao_Impl _modifierGroupDao;
    private volatile MenuDao _menuDao;
    private volatile ModifierItemDao _modifierItemDao;
    /**
     * Every table of the schema. Dropping, clearing and invalidation tracking all go through this
     * list, so a new table must also be added here or it escapes all three.
     */
    static final String[] TABLES = {"menu_categories", "menu_items", "modifier_groups", "modifier_items", "ingredients", "allergens", "stores", "facilities", "menu_categories_entity", "menu_items_entity"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 11 must match the schema that createTables writes and validateTables checks. A database
        // at another version goes through Room's migration handling before validation.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                createTables(db);
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets a drop run on a schema where some tables were never created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when the builder was given no callbacks.
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Set before the invalidation tracker starts and before callbacks run, so both see
                // the opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // A failed result stops the open with the message built in validateTables.
                return validateTables(database);
            }
        }, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The configured factory opens the file under configuration.name. A null name gives an
        // in-memory database.
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No views and no shadow tables, hence the two empty maps. Only tables in TABLES can be
        // observed.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, since deleting every row and vacuuming can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so a failure part way leaves every table as it
            // was.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Rolls back unless setTransactionSuccessful ran. The checkpoint and VACUUM below run
            // on both paths.
            super.endTransaction();
            // A FULL checkpoint moves the write-ahead log into the main file before VACUUM shrinks
            // it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MenuItemDao menuItemDao() {
        // Fast path without the lock once the DAO exists. The check is repeated inside the lock so
        // two threads never build two DAOs; the other getters follow the same pattern.
        if (_menuItemDao != null) {
            return _menuItemDao;
        }
        synchronized (this) {
            if (_menuItemDao == null) {
                _menuItemDao = new MenuItemDao(this);
            }
            return _menuItemDao;
        }
    }

    @Override
    public MenuItemDao2 menuItemEntityDao() {
        if (_menuItemEntityDao != null) {
            return _menuItemEntityDao;
        }
        synchronized (this) {
            if (_menuItemEntityDao == null) {
                _menuItemEntityDao = new MenuItemDao2(this);
            }
            return _menuItemEntityDao;
        }
    }

    @Override
    public MenuCategoryDao menuCategoryDao() {
        if (_menuCategoryDao != null) {
            return _menuCategoryDao;
        }
        synchronized (this) {
            if (_menuCategoryDao == null) {
                _menuCategoryDao = new MenuCategoryDao(this);
            }
            return _menuCategoryDao;
        }
    }

    @Override
    public IngredientDao ingredientDao() {
        if (_ingredientDao != null) {
            return _ingredientDao;
        }
        synchronized (this) {
            if (_ingredientDao == null) {
                _ingredientDao = new IngredientDao(this);
            }
            return _ingredientDao;
        }
    }

    @Override
    public StoreDao storeDao() {
        if (_storeDao != null) {
            return _storeDao;
        }
        synchronized (this) {
            if (_storeDao == null) {
                _storeDao = new StoreDao(this);
            }
            return _storeDao;
        }
    }

    @Override
    public FacilityDao facilityDao() {
        if (_facilityDao != null) {
            return _facilityDao;
        }
        synchronized (this) {
            if (_facilityDao == null) {
                _facilityDao = new FacilityDao(this);
            }
            return _facilityDao;
        }
    }

    /** The tables of schema version 11; IF NOT EXISTS leaves existing tables and rows as they are. */
    public static void createTables(SupportSQLiteDatabase db) {
        // created is NOT NULL with no default, so every insert must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items` (`id` TEXT NOT NULL, `application_id` TEXT, `name` TEXT, `menu_category_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, `ar_name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_groups` (`item_group_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `type` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`item_group_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `modifier_items` (`item_group_modifier_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `modifier_group_id` TEXT, `data` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`item_group_modifier_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ingredients` (`item_ingredient_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_ingredient_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `allergens` (`item_allergen_id` TEXT NOT NULL, `application_id` TEXT, `id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`item_allergen_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` TEXT NOT NULL, `application_id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `facilities` (`id` TEXT NOT NULL, `application_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        // Unlike the older tables, application_id is NOT NULL here and in menu_items_entity.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_categories_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `name` TEXT, `image_uri` TEXT, `display_order` INTEGER, `enabled` INTEGER, `excluded_locations` TEXT, `excluded_apps` TEXT, PRIMARY KEY(`id`))");
        // must_be_customized and is_combo are NOT NULL; the other flags and numbers may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_items_entity` (`id` TEXT NOT NULL, `application_id` TEXT NOT NULL, `menu_category_id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image_uri` TEXT, `price` REAL, `prices` TEXT, `display_order` INTEGER, `must_be_customized` INTEGER NOT NULL, `is_combo` INTEGER NOT NULL, `enabled` INTEGER, `disable_for_pickup` INTEGER, `disable_for_delivery` INTEGER, `excluded_locations` TEXT, `out_of_stock_locations` TEXT, `excluded_apps` TEXT, `calories` TEXT, `calorie_count` INTEGER, PRIMARY KEY(`id`))");
        // Room's master table. Its single row, id 42, holds the identity hash compared on every
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay equal to IDENTITY_HASH; changing one alone makes every open fail
        // the hash check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e4f9c58e72c2cd166187d626583d086')");
    }

    static RoomOpenHelper.ValidationResult validateTables(SupportSQLiteDatabase database) {
        // Each Column gives name, type, NOT NULL, primary-key position (1 for the key, 0 for other
        // columns), default (none) and its origin. Types compare by SQLite affinity, so these must
        // agree with the CREATE TABLE types.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so a table carrying any fails the check.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("menu_categories", columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(database, "menu_categories");
        // The first table that differs ends the check. The message names its entity class and
        // shows both the expected and the found shape.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "menu_categories(com.ixravel.database.entities.MenuCategoryDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // A new map for each table, sized to its column count (7 for menu_items).
        columns = new HashMap<>(7);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("menu_category_id", new TableInfo.Column("menu_category_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        columns.put("ar_name", new TableInfo.Column("ar_name", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("menu_items", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "menu_items");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "menu_items(com.ixravel.database.entities.MenuItemDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(6);
        // Keyed by item_group_id. id here is an ordinary nullable column, and type is NOT NULL.
        columns.put("item_group_id", new TableInfo.Column("item_group_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("modifier_groups", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "modifier_groups");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "modifier_groups(com.ixravel.database.entities.ModifierGroupDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(7);
        // Keyed by item_group_modifier_id, with the same nullable id as modifier_groups.
        columns.put("item_group_modifier_id", new TableInfo.Column("item_group_modifier_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("modifier_group_id", new TableInfo.Column("modifier_group_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        columns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("modifier_items", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "modifier_items");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "modifier_items(com.ixravel.database.entities.ModifierItemDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(5);
        columns.put("item_ingredient_id", new TableInfo.Column("item_ingredient_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("ingredients", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "ingredients");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "ingredients(com.ixravel.database.entities.IngredientDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(5);
        columns.put("item_allergen_id", new TableInfo.Column("item_allergen_id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("allergens", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "allergens");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "allergens(com.ixravel.database.entities.AllergenDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(4);
        // Stores are keyed by id and carry a menu_item_id, unlike facilities.
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("menu_item_id", new TableInfo.Column("menu_item_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("stores", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "stores");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "stores(com.ixravel.database.entities.StoreDb).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(3);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0, null, 1));
        columns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("facilities", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "facilities");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "facilities(com.ixravel.database.entities.FacilityEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(8);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // NOT NULL true, matching the CREATE TABLE statement; the older tables leave it nullable.
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", true, 0, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, 1));
        columns.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
        columns.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, 1));
        columns.put("excluded_locations", new TableInfo.Column("excluded_locations", "TEXT", false, 0, null, 1));
        columns.put("excluded_apps", new TableInfo.Column("excluded_apps", "TEXT", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("menu_categories_entity", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "menu_categories_entity");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "menu_categories_entity(com.ixravel.database.entities.MenuCategoryEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // 19 columns, the widest table; every one must be listed or the check fails.
        columns = new HashMap<>(19);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        columns.put("application_id", new TableInfo.Column("application_id", "TEXT", true, 0, null, 1));
        // The link to the category is NOT NULL here, while menu_items allows it to be null.
        columns.put("menu_category_id", new TableInfo.Column("menu_category_id", "TEXT", true, 0, null, 1));
        columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columns.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, 1));
        columns.put("price", new TableInfo.Column("price", "REAL", false, 0, null, 1));
        columns.put("prices", new TableInfo.Column("prices", "TEXT", false, 0, null, 1));
        columns.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, 1));
        columns.put("must_be_customized", new TableInfo.Column("must_be_customized", "INTEGER", true, 0, null, 1));
        columns.put("is_combo", new TableInfo.Column("is_combo", "INTEGER", true, 0, null, 1));
        columns.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, 1));
        columns.put("disable_for_pickup", new TableInfo.Column("disable_for_pickup", "INTEGER", false, 0, null, 1));
        columns.put("disable_for_delivery", new TableInfo.Column("disable_for_delivery", "INTEGER", false, 0, null, 1));
        columns.put("excluded_locations", new TableInfo.Column("excluded_locations", "TEXT", false, 0, null, 1));
        columns.put("out_of_stock_locations", new TableInfo.Column("out_of_stock_locations", "TEXT", false, 0, null, 1));
        columns.put("excluded_apps", new TableInfo.Column("excluded_apps", "TEXT", false, 0, null, 1));
        columns.put("calories", new TableInfo.Column("calories", "TEXT", false, 0, null, 1));
        columns.put("calorie_count", new TableInfo.Column("calorie_count", "INTEGER", false, 0, null, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("menu_items_entity", columns, foreignKeys, indices);
        existing = TableInfo.read(database, "menu_items_entity");
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "menu_items_entity(com.ixravel.database.entities.MenuItemEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Reached only when all ten tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public AllergenDao allergenDao() {
        if (_allergenDao != null) {
            return _allergenDao;
        }
        synchronized (this) {
            if (_allergenDao == null) {
                _allergenDao = new AllergenDao(this);
            }
            return _allergenDao;
        }
    }

    @Override
    public ModifierGroupDao_Impl modifierGroupDao() {
        if (_modifierGroupDao != null) {
            return _modifierGroupDao;
        }
        synchronized (this) {
            if (_modifierGroupDao == null) {
                _modifierGroupDao = new ModifierGroupDao_Impl(this);
            }
            return _modifierGroupDao;
        }
    }

    @Override
    public MenuDao menuDao() {
        if (_menuDao != null) {
            return _menuDao;
        }
        synchronized (this) {
            if (_menuDao == null) {
                _menuDao = new MenuDao(this);
            }
            return _menuDao;
        }
    }

    @Override
    public ModifierItemDao modifierItemDao() {
        if (_modifierItemDao != null) {
            return _modifierItemDao;
        }
        synchronized (this) {
            if (_modifierItemDao == null) {
                _modifierItemDao = new ModifierItemDao(this);
            }
            return _modifierItemDao;
        }
    }
}
