/*
 * Reads and writes modifier_items rows through Room, and separately picks one of three lazily
 * built entries. An instance from the RoomDatabase constructor serves deleteById, findByIdsIn and
 * insertAll, which wrap their writes in a transaction and return pooled statements and queries in
 * finally blocks. An instance from the three-value constructor serves resolve and fallback, which
 * read the Lazy fields. Each method casts the shared untyped fields to what its constructor
 * stored, so it works only on an instance built by the matching constructor.
 */
package app.database.dao

import android.database.Cursor
import com.ixravel.database.entities.ModifierItemDb
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.core.y_2
import java.util.ArrayList
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import androidx.room.util.StringUtil

/**
 * Data access for modifier_items rows. The second constructor stores three
 * values and lazily created entries in the same fields.
 */
class ModifierItemDao {
    /**
     * Holds a RoomDatabase in the first constructor and a kc.c_2 in the second, so each method
     * casts to the type its constructor stored.
     */
    @JvmField val db: Any
    /**
     * With the RoomDatabase constructor these five fields hold two adapters and three pooled
     * delete statements. With the other constructor the first two hold the passed values and the
     * last three hold Lazy wrappers.
     */
    @JvmField val insertAdapter: Any
    @JvmField val deleteAdapter: Any
    @JvmField val firstStatement: Any
    @JvmField val secondStatement: Any
    @JvmField val thirdStatement: Any

    constructor(database: RoomDatabase) {
        db = database
        insertAdapter = EntityUpsertAdapter(this, database, 8)
        deleteAdapter = EntityDeleteAdapter(this, database, 8)
        firstStatement = ModifierItemDeleteQuery(database, 0)
        secondStatement = ModifierItemDeleteQuery(database, 1)
        thirdStatement = ModifierItemDeleteQuery(database, 2)
    }

    /**
     * Each Lazy builds its u6.b_2 entry only on first read, so constructing the instance does no
     * entry work.
     */
    constructor(primary: kc.c_2, secondary: y_2, tertiary: fe.j_2) {
        db = primary
        insertAdapter = secondary
        deleteAdapter = tertiary
        firstStatement = lazy(u6.b_2(this, 1))
        secondStatement = lazy(u6.b_2(this, 0))
        thirdStatement = lazy(u6.b_2(this, 2))
    }

    /** The country screen's names: deleteById (this application's rows), insertAll of one. */
    fun deleteByApplicationId(applicationId: String?) = deleteById(applicationId)

    fun insert(item: ModifierItemDb) = insertAll(item)

    /**
     * Binds the id as parameter 1 of the pooled second statement, or SQL NULL when it is null, and
     * runs it inside a transaction. The finally block ends the transaction and releases the
     * statement back to its pool even when the update throws.
     */
    fun deleteById(groupModifierId: String?) {
        val database = db as RoomDatabase
        database.assertNotSuspendingTransaction()
        val statementPool = secondStatement as SharedSQLiteStatement
        val statement = statementPool.acquire()
        if (groupModifierId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, groupModifierId)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            // Marks the transaction successful; if the statement throws first, the end call in finally rolls
            // it back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statementPool.release(statement)
        }
    }

    /**
     * Builds an IN clause with one placeholder per id, so the query takes ids.size + 1 arguments.
     * For three ids the SQL ends in "id IN (?,?,?)" and takes four bindings, with the application
     * id first.
     */
    fun findByIdsIn(applicationId: String?, ids: Array<String?>): ArrayList<ModifierItemDb> {
        val builder = StringUtil.newStringBuilder()
        builder.append("SELECT * FROM modifier_items WHERE application_id = ? AND id IN (")
        val count = ids.size
        StringUtil.appendPlaceholders(builder, count)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 1)
        if (applicationId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, applicationId)
        }
        // Id bindings start at 2 because slot 1 holds the application id. A null id binds SQL
        // NULL, which never compares equal inside IN, so it matches no row.
        var index = 2
        for (id in ids) {
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindString(index, id)
            }
            index++
        }
        val database = db as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, query, false, null)
        try {
            // Column positions are looked up by name once, before the loop, and
            // getColumnIndexOrThrow throws if a column is missing from the result.
            val itemGroupModifierIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_group_modifier_id")
            val applicationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "application_id")
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val menuItemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menu_item_id")
            val modifierGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifier_group_id")
            val dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data")
            val createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created")
            // The list is presized to the cursor's row count, so it does not grow while it fills.
            val list = ArrayList<ModifierItemDb>(cursor.count)
            while (cursor.moveToNext()) {
                val item = ModifierItemDb()
                item.itemGroupModifierId = if (cursor.isNull(itemGroupModifierIdIndex)) null else cursor.getString(itemGroupModifierIdIndex)
                item.applicationId = if (cursor.isNull(applicationIdIndex)) null else cursor.getString(applicationIdIndex)
                item.id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                item.menuItemId = if (cursor.isNull(menuItemIdIndex)) null else cursor.getString(menuItemIdIndex)
                item.modifierGroupId = if (cursor.isNull(modifierGroupIdIndex)) null else cursor.getString(modifierGroupIdIndex)
                item.data = if (cursor.isNull(dataIndex)) null else cursor.getString(dataIndex)
                // Unlike the string columns, created is read without a null check.
                item.created = cursor.getLong(createdIndex)
                list.add(item)
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Forces the second Lazy and returns its entry, which needs an instance from the three-value
     * constructor.
     */
    fun fallback(): u6.a_2 {
        return (secondStatement as Lazy<*>).value as u6.a_2
    }

    /**
     * Levels from V_1 through V_2 inclusive try only the first entry, and other levels try the
     * first entry and then the third. A candidate is returned when its l has at least one
     * character; otherwise the search falls through to fallback. For example, a level outside the
     * range with an empty first l and a non-empty third l returns the third entry.
     */
    fun resolve(level: t6.c_2): m6.a_2 {
        val firstEntry = firstStatement as Lazy<*>
        if (level in t6.c_2.V_1..t6.c_2.V_2) {
            val value = firstEntry.value as u6.c_2
            if (value.l.length > 0) {
                return value
            }
        } else {
            val value = firstEntry.value as u6.c_2
            if (value.l.length > 0) {
                return value
            }
            val other = (thirdStatement as Lazy<*>).value as u6.d_2
            if (other.l.length > 0) {
                return other
            }
        }
        return fallback()
    }

    /**
     * All vararg items go through the adapter in one transaction, so if one insert throws, none
     * are committed. An empty call commits an empty transaction.
     */
    fun insertAll(vararg modifierItems: ModifierItemDb) {
        val database = db as RoomDatabase
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (insertAdapter as EntityInsertionAdapter<Any>).insert(modifierItems)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
