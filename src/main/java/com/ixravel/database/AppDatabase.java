package com.ixravel.database;

import androidx.room.RoomDatabase;

/**
 * The app's Room database (schema version 11, see AppDatabase_Impl). BaseApplication builds it
 * once per process and keeps it in {@link #instance}.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static AppDatabase getInstance() {
        return instance;
    }
}
