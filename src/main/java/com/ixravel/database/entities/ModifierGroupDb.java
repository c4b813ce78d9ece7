package com.ixravel.database.entities;

/** A row of the `modifier_groups` table (see AppDatabase_Impl). */
public class ModifierGroupDb {
    public String itemGroupId;
    public String applicationId;
    public String id;
    public String menuItemId;
    /**
     * A primitive int, so an unset type reads 0, never null.
     */
    public int type;
    public String data;
}
