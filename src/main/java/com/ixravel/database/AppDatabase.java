package com.ixravel.database;

import androidx.room.RoomDatabase;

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

/**
 * The app's Room database (schema version 11, see AppDatabase_Impl). BaseApplication builds it
 * once per process and keeps it in {@link #instance}.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Set once by BaseApplication. getInstance returns null if it is called before that.
     */
    public static AppDatabase instance;

    public static AppDatabase getInstance() {
        return instance;
    }

    /** menu_items rows (MenuItemDb). */
    public abstract MenuItemDao menuItemDao();

    /** menu_items_entity rows (MenuItemEntity). */
    public abstract MenuItemDao2 menuItemEntityDao();

    /** menu_categories_entity rows (MenuCategoryEntity). */
    /** The country screen's name for menuCategoryDao (the menu_categories_entity table). */
    public MenuCategoryDao menuCategoryEntityDao() {
        return menuCategoryDao();
    }

    public abstract MenuCategoryDao menuCategoryDao();

    public abstract IngredientDao ingredientDao();

    public abstract StoreDao storeDao();

    public abstract FacilityDao facilityDao();

    /** allergens rows (AllergenDb). */
    public abstract AllergenDao allergenDao();

    /** modifier_groups rows (ModifierGroupDb). */
    public abstract ModifierGroupDao_Impl modifierGroupDao();

    /** menu_categories rows. */
    public abstract MenuDao menuDao();

    /** modifier_items rows (ModifierItemDb). */
    public abstract ModifierItemDao modifierItemDao();
}
