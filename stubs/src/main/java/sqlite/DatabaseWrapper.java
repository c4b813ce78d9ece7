// Stand-in for a library-internal class that the first commit names but doesn't hold (androidx.sqlite framework database wrapper, package-private there); only the members the project's code calls.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** Wraps one open database. */
public class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }
}
