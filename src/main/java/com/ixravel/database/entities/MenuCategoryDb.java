package com.ixravel.database.entities;

/** A row of the `menu_categories` table (see AppDatabase_Impl). */
public class MenuCategoryDb {
    public String id;
    public String applicationId;
    public String data;
    /**
     * This is a primitive long, so a missing value reads 0 and is never null.
     */
    public long created;
}
