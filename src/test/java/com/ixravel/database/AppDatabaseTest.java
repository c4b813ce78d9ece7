package com.ixravel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hi.Migration1;
import hi.Migration2;
import hi.Migration3;
import hi.Migration4;
import hi.Migration5;
import hi.Migration6;
import hi.Migration7;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * These are the same migrations the app registers. allowMainThreadQueries is needed because
     * the tests query on the main thread, which Room otherwise refuses.
     */
    private AppDatabase build(Application app, String name) {
        // built the way BaseApplication builds it
        return Room.databaseBuilder(app, AppDatabase.class, name)
                .addMigrations(Migration1.INSTANCE, Migration2.INSTANCE, Migration3.INSTANCE, Migration4.INSTANCE,
                        Migration5.INSTANCE, Migration6.INSTANCE, Migration7.INSTANCE)
                .allowMainThreadQueries()
                .build();
    }

    @Test
    public void newDatabaseHasTheVersion11TablesAndTakesRows() {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = build(app, "fresh_db");
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // A database created from scratch opens straight at version 11, with no migrations run.
        assertEquals(11, sql.getVersion());
        sql.execSQL("INSERT OR REPLACE INTO `facilities` (`id`,`application_id`,`data`) VALUES (?,?,?)", new Object[]{"f1", "app", "{}"});
        try (Cursor c = sql.query("SELECT data FROM facilities WHERE application_id = ?", new Object[]{"app"})) {
            assertTrue(c.moveToFirst());
            assertEquals("{}", c.getString(0));
        }
        db.close();
    }

    @Test
    public void version10DatabaseMigratesAndKeepsItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        // Written with plain SQLiteDatabase, outside Room, to leave a version-10 file on disk.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old_db"), null);
        old.execSQL("CREATE TABLE `stores` (`id` TEXT NOT NULL, `application_id` TEXT, `menu_item_id` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO stores (id, application_id) VALUES ('s1', 'app')");
        // On open, Room sees version 10 and must find a migration path to 11. Without one it
        // throws instead of opening.
        old.setVersion(10);
        old.close();

        AppDatabase db = build(app, "old_db");
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        assertEquals(11, sql.getVersion());
        try (Cursor c = sql.query("SELECT count(*) FROM stores")) {
            c.moveToFirst();
            // The row written at version 10 survives the migration.
            assertEquals(1, c.getInt(0));
        }
        try (Cursor c = sql.query("SELECT count(*) FROM menu_items_entity")) {
            c.moveToFirst();
            // menu_items_entity exists after migrating and starts empty.
            assertEquals(0, c.getInt(0));
        }
        db.close();
    }
}
