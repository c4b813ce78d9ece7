package com.ixravel.database.entities;

/** A row of the `menu_items` table (see AppDatabase_Impl). */
public class MenuItemDb {
    public String id;
    public String applicationId;
    public String name;
    public String menuCategoryId;
    public String data;
    /**
     * A primitive long, so an unset value reads 0, never null.
     */
    public long created;
    public String arabicName;
}
