package com.ixravel.database.entities;

/** A row of the `modifier_items` table (see AppDatabase_Impl). */
public class ModifierItemDb {
    public String itemGroupModifierId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public String modifierGroupId;
    public String data;
    /**
     * A primitive long, so an unset value reads 0 rather than null.
     */
    public long created;
}
