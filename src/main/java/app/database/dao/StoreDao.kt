/*
 * Serves two separate roles over one set of untyped fields. Built with a RoomDatabase, it deletes,
 * lists, counts and inserts stores rows, with writes wrapped in a transaction and pooled
 * statements released in finally blocks. Built with no arguments, it collects event values and
 * build turns them into an EventInternal. In that role db holds the transport name, insertAdapter
 * the code, deleteAdapter the payload, firstStatement and secondStatement the event and uptime
 * millis, and thirdStatement the metadata map.
 */
package app.database.dao

import android.database.Cursor
import com.ixravel.database.entities.StoreDb
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import java.util.ArrayList
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal

/**
 * Data access for stores rows. The no-argument constructor uses the same
 * fields as an event builder (transport name, code, payload, times, metadata).
 */
class StoreDao {
    /**
     * These fields are nullable because the no-argument constructor leaves them all null until
     * setters or direct field writes fill them.
     */
    @JvmField var db: Any? = null
    @JvmField var insertAdapter: Any? = null
    @JvmField var deleteAdapter: Any? = null
    @JvmField var firstStatement: Any? = null
    @JvmField var secondStatement: Any? = null
    @JvmField var thirdStatement: Any? = null

    constructor()

    constructor(database: RoomDatabase) {
        db = database
        insertAdapter = EntityUpsertAdapter(this, database, 9)
        deleteAdapter = EntityDeleteAdapter(this, database, 9)
        firstStatement = StoreDeleteQuery(database, 0)
        secondStatement = StoreDeleteQuery(database, 1)
        thirdStatement = StoreDeleteQuery(database, 2)
    }

    /**
     * Throws IllegalStateException through getAutoMetadata when the map in thirdStatement is
     * unset; otherwise it puts or replaces the key's value.
     */
    fun addMetadata(key: String?, value: String?) {
        getAutoMetadata()[key] = value
    }

    /**
     * Gathers the name of each missing required value into one message. A builder with no name and
     * no payload therefore fails with "Missing required properties: transportName encodedPayload".
     * The code is not checked and may stay null.
     */
    fun build(): EventInternal {
        var missing = if ((db as String?) == null) " transportName" else ""
        if ((deleteAdapter as EncodedPayload?) == null) {
            missing = missing + " encodedPayload"
        }
        if ((firstStatement as Long?) == null) {
            missing = missing + " eventMillis"
        }
        if ((secondStatement as Long?) == null) {
            missing = missing + " uptimeMillis"
        }
        if ((thirdStatement as Map<*, *>?) == null) {
            missing = missing + " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // The two millis casts are non-null because the checks above guarantee both are set.
        val builder = EventInternal.builder()
            .setTransportName(db as String?)
            .setCode(insertAdapter as Int?)
            .setEncodedPayload(deleteAdapter as EncodedPayload?)
            .setEventMillis(firstStatement as Long)
            .setUptimeMillis(secondStatement as Long)
        (thirdStatement as Map<String, String>).forEach { (key, value) -> builder.addMetadata(key, value) }
        return builder.build()
    }

    /**
     * Runs the first pooled statement with no bindings inside a transaction and releases it in
     * finally.
     */
    fun deleteAll() {
        (db as RoomDatabase).assertNotSuspendingTransaction()
        val statement = (firstStatement as SharedSQLiteStatement).acquire()
        (db as RoomDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (db as RoomDatabase).setTransactionSuccessful()
        } finally {
            (db as RoomDatabase).endTransaction()
            (firstStatement as SharedSQLiteStatement).release(statement)
        }
    }

    /**
     * Binds the application id, or SQL NULL when it is null, into the second pooled statement
     * before the transaction starts.
     */
    fun deleteByApplicationId(applicationId: String?) {
        (db as RoomDatabase).assertNotSuspendingTransaction()
        val statement = (secondStatement as SharedSQLiteStatement).acquire()
        if (applicationId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, applicationId)
        }
        (db as RoomDatabase).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (db as RoomDatabase).setTransactionSuccessful()
        } finally {
            (db as RoomDatabase).endTransaction()
            (secondStatement as SharedSQLiteStatement).release(statement)
        }
    }

    /**
     * A null id binds SQL NULL, and application_id = NULL is never true in SQL, so that call
     * returns an empty list.
     */
    fun findByApplicationId(applicationId: String?): ArrayList<StoreDb> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM stores WHERE application_id = ?", 1)
        if (applicationId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, applicationId)
        }
        (db as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(db as RoomDatabase, query, false, null)
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val applicationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "application_id")
            val menuItemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menu_item_id")
            val dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data")
            // The list is presized to the row count; each column is copied as a nullable string.
            val list = ArrayList<StoreDb>(cursor.count)
            while (cursor.moveToNext()) {
                val store = StoreDb()
                store.id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                store.applicationId = if (cursor.isNull(applicationIdIndex)) null else cursor.getString(applicationIdIndex)
                store.menuItemId = if (cursor.isNull(menuItemIdIndex)) null else cursor.getString(menuItemIdIndex)
                store.data = if (cursor.isNull(dataIndex)) null else cursor.getString(dataIndex)
                list.add(store)
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** The number of stores rows stored for the application. */
    fun databaseCount(applicationId: String?): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM stores WHERE application_id = ?", 1)
        if (applicationId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, applicationId)
        }
        (db as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(db as RoomDatabase, query, false, null)
        try {
            // COUNT(*) without GROUP BY yields one row, so the 0 branch only covers a cursor that
            // cannot reach its first row.
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Returns the stored map itself, so changes made by callers such as addMetadata land directly
     * in the state build reads.
     */
    fun getAutoMetadata(): MutableMap<String?, String?> {
        val metadata = thirdStatement as MutableMap<String?, String?>?
        if (metadata == null) {
            throw IllegalStateException("Property \"autoMetadata\" has not been set")
        }
        return metadata
    }

    /**
     * All items are inserted in one transaction, so a failure on any item commits none of them.
     */
    fun insertAll(vararg item: StoreDb) {
        (db as RoomDatabase).assertNotSuspendingTransaction()
        (db as RoomDatabase).beginTransaction()
        try {
            (insertAdapter as EntityInsertionAdapter<Any>).insert(item)
            (db as RoomDatabase).setTransactionSuccessful()
        } finally {
            (db as RoomDatabase).endTransaction()
        }
    }

    /**
     * Rejecting null here means build reports encodedPayload missing only when the setter was
     * never called.
     */
    fun setEncodedPayload(payload: EncodedPayload?) {
        if (payload == null) {
            throw NullPointerException("Null encodedPayload")
        }
        deleteAdapter = payload
    }

    /**
     * The name is stored in db, which build reads as the transport name.
     */
    fun setTransportName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null transportName")
        }
        db = name
    }
}
