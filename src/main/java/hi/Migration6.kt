package hi

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixravel.database.AppDatabase_Impl

/**
 * Schema step 9 to 10 of AppDatabase (the last of the seven reaches version 11). The
 * steps' own statements are not in the code; each brings in the version-11 tables that are
 * missing, leaving existing tables and rows as they are.
 */
object Migration6 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Upgrading from 9 or below runs this same call again, then once more in step 10 to 11.
        AppDatabase_Impl.createTables(database)
    }
}
