package com.ixravel.database.entities;

/** A row of the `allergens` table (see AppDatabase_Impl). */
public class AllergenDb {
    /**
     * Unset fields stay null, and this class requires none of them.
     */
    public String itemAllergenId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public String data;
}
