/*
 * Combines unrelated roles in one class with six untyped fields. These are font-asset setup taken
 * from a Drawable.Callback, a refresh that reloads a PrimarySource or runs a PendingRequest, and
 * Room access to the modifier_groups table. Each constructor fills only the fields its role reads,
 * and the methods cast those fields back. So refresh needs the source or request constructor, and
 * insertAll, deleteById and getGroupsByIds need the RoomDatabase one. A mismatched instance fails
 * with ClassCastException at the first cast.
 */
package app.database.dao

import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.lottie.model.MutablePair
import com.ixravel.database.entities.ModifierGroupDb
import holders.ValueHolder
import java.util.ArrayList
import java.util.HashMap
import com.airbnb.lottie.utils.Logger
import payloads.Payload
import requests.PendingRequest
import sources.PrimarySource
import tasks.TaskOptions
import tasks.TaskResult
import tasks.TaskRunner
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import androidx.room.util.StringUtil
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter

class ModifierGroupDao_Impl {
    /**
     * __db holds a MutablePair, null, the source or the RoomDatabase, depending on the
     * constructor. __preparedStmtOfKind2 and __preparedStmtOfDeleteById are var. The first starts
     * as the ".ttf" suffix, null or the statement built with 2, and refresh later overwrites it
     * with a TaskResult under this instance's lock.
     */
    @JvmField
    val __db: Any?

    @JvmField
    val __insertionAdapterOfModifierGroupDb: Any?

    @JvmField
    val __updateAdapterOfModifierGroupDb: Any?

    @JvmField
    var __preparedStmtOfKind2: Any?

    @JvmField
    var __preparedStmtOfDeleteById: Any?

    @JvmField
    val __preparedStmtOfKind0: Any?

    constructor(callback: Drawable.Callback) {
        // With a Drawable.Callback, the fields get a MutablePair, two empty maps and the ".ttf"
        // suffix, and the asset manager is taken from the callback's View.
        __db = MutablePair<String>()
        __insertionAdapterOfModifierGroupDb = HashMap<Any, Any>()
        __updateAdapterOfModifierGroupDb = HashMap<Any, Any>()
        __preparedStmtOfKind2 = ".ttf"
        var manager: AssetManager? = null
        __preparedStmtOfDeleteById = null
        // A callback that is not a View only logs a warning, leaving the AssetManager field null.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
        } else {
            manager = callback.context.assets
        }
        __preparedStmtOfKind0 = manager
    }

    /**
     * Only the request field is set, so refresh finds __db null and takes the request path.
     */
    constructor(request: PendingRequest?) {
        __preparedStmtOfKind2 = null
        __db = null
        __insertionAdapterOfModifierGroupDb = null
        __updateAdapterOfModifierGroupDb = request
        __preparedStmtOfKind0 = null
        __preparedStmtOfDeleteById = null
    }

    /**
     * Only __db is set, so refresh reloads the source and never touches a request.
     */
    constructor(source: PrimarySource?) {
        __preparedStmtOfKind2 = null
        __db = source
        __insertionAdapterOfModifierGroupDb = null
        __updateAdapterOfModifierGroupDb = null
        __preparedStmtOfKind0 = null
        __preparedStmtOfDeleteById = null
    }

    /**
     * The statements built with 0, 1 and 2 go into three separate fields. deleteById binds one
     * argument to the one built with 1.
     */
    constructor(database: RoomDatabase) {
        this.__db = database
        __insertionAdapterOfModifierGroupDb = EntityUpsertAdapter(this, database, 7)
        __updateAdapterOfModifierGroupDb = EntityDeleteAdapter(this, database, 7)
        __preparedStmtOfKind0 = ModifierGroupDeleteQuery(database, 0)
        __preparedStmtOfDeleteById = ModifierGroupDeleteQuery(database, 1)
        __preparedStmtOfKind2 = ModifierGroupDeleteQuery(database, 2)
    }

    /**
     * Inserts the batch in one transaction. Any insert failure ends it without
     * setTransactionSuccessful, which rolls back the rows already written.
     */
    fun insertAll(vararg modifierGroupDbs: ModifierGroupDb) {
        val db = __db as RoomDatabase
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (__insertionAdapterOfModifierGroupDb as EntityInsertionAdapter<Any>).insert(modifierGroupDbs)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The country screen's names: deleteById (this application's rows), insertAll of one. */
    fun deleteByApplicationId(applicationId: String?) = deleteById(applicationId)

    fun insert(group: ModifierGroupDb) = insertAll(group)

    /**
     * Binds id, or NULL when id is null, to the single parameter. The shared statement is released
     * in finally after endTransaction, so it is returned even on failure.
     */
    fun deleteById(id: String?) {
        val db = __db
        (db as RoomDatabase).assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = (__preparedStmtOfDeleteById as SharedSQLiteStatement).acquire()
        var _argIndex: Int = 1
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            (__preparedStmtOfDeleteById as SharedSQLiteStatement).release(_stmt)
        }
    }

    fun refresh() {
        // Uses the source when present, otherwise runs the pending request and keeps its result
        val source = __db as PrimarySource?
        var result: TaskResult? = null
        if (source != null) {
            source.reload()
        } else {
            val request = __updateAdapterOfModifierGroupDb as PendingRequest?
            if (request != null) {
                val runner = request.runner as TaskRunner
                val holder = request.holder as ValueHolder
                val options = request.options as TaskOptions
                var claimed = false
                // Checking and clearing runner.pending under the shared TaskRunner.LOCK lets just
                // one caller claim a pending task. A concurrent refresh then sees nothing pending
                // and runs nothing.
                synchronized(TaskRunner.LOCK) {
                    if (runner.hasPending()) {
                        runner.pending = null
                        claimed = true
                    }
                }
                if (claimed) {
                    // The task runs outside the lock, so long work does not block other callers
                    // waiting on TaskRunner.LOCK.
                    result = runner.run(holder.value as Payload, options)
                }
            }
        }
        // result stays null on the source path, when there is no request, or when nothing was
        // pending. In those cases __preparedStmtOfKind2 keeps its previous value.
        if (result != null) {
            synchronized(this) {
                __preparedStmtOfKind2 = result
            }
        }
    }

    /**
     * Builds an IN list with one placeholder per id. For three ids the SQL ends in "id IN (?,?,?)"
     * and the statement takes four arguments: applicationId at 1 and the ids at 2 to 4. Null
     * entries bind NULL and match nothing, and duplicate ids still return each row once. An empty
     * array leaves "IN ()".
     */
    fun getGroupsByIds(applicationId: String?, ids: Array<String?>): ArrayList<ModifierGroupDb> {
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM modifier_groups WHERE application_id = ? AND id IN (")
        val _inputSize: Int = ids.size
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = _inputSize + 1
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        if (applicationId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, applicationId)
        }
        _argIndex = 2
        for (_item: String? in ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            _argIndex += 1
        }
        val db = __db as RoomDatabase
        db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(db, _statement, false, null)
        try {
            val _cursorIndexOfItemGroupId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "item_group_id")
            val _cursorIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfMenuItemId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_item_id")
            val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
            val _cursorIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
            val _result: ArrayList<ModifierGroupDb> = ArrayList<ModifierGroupDb>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // Each row is built by assigning properties on an empty ModifierGroupDb rather
                // than through a constructor, so no column is forced non-null.
                val _item_1: ModifierGroupDb = ModifierGroupDb()
                if (_cursor.isNull(_cursorIndexOfItemGroupId)) {
                    _item_1.itemGroupId = null
                } else {
                    _item_1.itemGroupId = _cursor.getString(_cursorIndexOfItemGroupId)
                }
                if (_cursor.isNull(_cursorIndexOfApplicationId)) {
                    _item_1.applicationId = null
                } else {
                    _item_1.applicationId = _cursor.getString(_cursorIndexOfApplicationId)
                }
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item_1.id = null
                } else {
                    _item_1.id = _cursor.getString(_cursorIndexOfId)
                }
                if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
                    _item_1.menuItemId = null
                } else {
                    _item_1.menuItemId = _cursor.getString(_cursorIndexOfMenuItemId)
                }
                // type is read without an isNull check and stored as an Int.
                _item_1.type = _cursor.getInt(_cursorIndexOfType)
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _item_1.data = null
                } else {
                    _item_1.data = _cursor.getString(_cursorIndexOfData)
                }
                _result.add(_item_1)
            }
            return _result
        } finally {
            // Closing the cursor and releasing the statement happen on both the return path and
            // the throw path.
            _cursor.close()
            _statement.release()
        }
    }
}
