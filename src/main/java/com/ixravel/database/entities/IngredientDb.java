package com.ixravel.database.entities;

/** A row of the `ingredients` table (see AppDatabase_Impl). */
public class IngredientDb {
    /**
     * No field is required here, and any unset one reads null.
     */
    public String itemIngredientId;
    public String applicationId;
    public String id;
    public String menuItemId;
    public String data;
}
