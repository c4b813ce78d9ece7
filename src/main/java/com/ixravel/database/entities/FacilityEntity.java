package com.ixravel.database.entities;

/** A row of the `facilities` table (see AppDatabase_Impl). */
public class FacilityEntity {
    /**
     * Plain holder with no checks, so any field not filled in stays null.
     */
    public String id;
    public String applicationId;
    public String data;
}
