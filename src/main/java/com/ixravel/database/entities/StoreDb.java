package com.ixravel.database.entities;

/** A row of the `stores` table (see AppDatabase_Impl). */
public class StoreDb {
    public String id;
    public String applicationId;
    /**
     * Unset fields stay null, and nothing here requires a value.
     */
    public String menuItemId;
    public String data;
}
