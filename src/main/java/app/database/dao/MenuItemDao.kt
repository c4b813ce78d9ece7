/*
 * Reads and writes menu item rows in a Room database, and the same five untyped slots also hold
 * the app's Cairo typefaces, stage session-event and exception reports, or carry an event
 * transport's settings. The constructor picks the role by what it stores. Methods cast the slots
 * back to the kinds they need, so calling a method built for another role can fail on those casts.
 * Database methods bind arguments to pooled or shared statements, run writes in a transaction and
 * map cursor columns by name into MenuItemDb objects. schedule checks the transport slots on each
 * call and sends through the runtime in the fifth slot using a transport built per call.
 */
package app.database.dao

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import com.shawarmahouse.androidapp.R
import com.ixravel.database.entities.MenuItemDb
import androidx.core.content.res.ResourcesCompat
import report.EventApplication
import report.EventDevice
import report.EventLog
import report.ExceptionCause
import report.ExceptionInfo
import report.FrameList
import report.SessionEvent
import com.google.android.datatransport.runtime.TransportContext as DeliveryContext
import com.google.android.datatransport.runtime.TransportRuntime as EventRuntime
import com.google.android.datatransport.runtime.TransportRuntime as EventSender
import com.google.android.datatransport.runtime.EncodedDestination
import com.google.android.datatransport.Transport as EventTransport
import com.google.android.datatransport.Event as OutgoingEvent
import com.google.android.datatransport.Encoding as PayloadEncoding
import com.google.android.datatransport.Transformer as PayloadTransformer
import com.google.android.datatransport.TransportScheduleCallback as ScheduleCallback
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter

/**
 * Data access for menu items. The same untyped fields also hold the app's
 * typefaces, report builder values or a transport's settings, depending on
 * the constructor used.
 */
class MenuItemDao : EventTransport<Any?> {

    /**
     * Holds the RoomDatabase, the light typeface, the session timestamp, or the delivery context,
     * depending on which constructor ran.
     */
    @JvmField
    var database: Any? = null

    /**
     * Insertion adapter cast in insertAll; otherwise the regular typeface, the session event's
     * type, or the transport name that schedule requires.
     */
    @JvmField
    var entityInsertionAdapter: Any? = null

    /**
     * Delete adapter in the database role; otherwise the bold typeface, the event's app, the
     * exception's frames, or the transport's encoding.
     */
    @JvmField
    var boldFont: Any? = null

    /**
     * First delete query in the database role; otherwise the semibold typeface, the event's
     * device, the exception's cause, or the payload transformer.
     */
    @JvmField
    var semiboldFont: Any? = null

    /**
     * The SharedSQLiteStatement that deleteById runs; otherwise the black typeface, the event's
     * log, the exception's overflowCount, or the runtime that schedule sends through.
     */
    @JvmField
    var statementPool: Any? = null

    /** The light typeface (the Context constructor's database field), as the concepts screen reads it. */
    @JvmField
    var typeface: Any? = null

    /** The black typeface (the Context constructor's statementPool), the menu screen's heading face. */
    @JvmField
    var headingFont: Any? = null

    /**
     * Loads the five weights with ResourcesCompat.getFont, which may return null for a weight it
     * cannot load. The newest Context-built object replaces any earlier one in both fonts and
     * fontCache. This constructor does not assign instance, which the typeface getters read.
     */
    constructor(context: Context) {
        database = ResourcesCompat.getFont(context, R.font.cairo_light)
        entityInsertionAdapter = ResourcesCompat.getFont(context, R.font.cairo_regular)
        boldFont = ResourcesCompat.getFont(context, R.font.cairo_bold)
        semiboldFont = ResourcesCompat.getFont(context, R.font.cairo_semibold)
        statementPool = ResourcesCompat.getFont(context, R.font.cairo_black)
        // typeface and headingFont point at the same Typeface objects as database and
        // statementPool; writing a new value into one slot later does not update its partner.
        typeface = database
        fonts = this
        headingFont = statementPool
        fontCache = this
    }

    /**
     * statementPool gets query 1, the statement deleteById acquires; both adapters receive this
     * and the database.
     */
    constructor(database: RoomDatabase) {
        this.database = database
        entityInsertionAdapter = EntityUpsertAdapter(this, database, 5)
        boldFont = EntityDeleteAdapter(this, database, 5)
        semiboldFont = MenuItemDeleteQuery(database, 0)
        statementPool = MenuItemDeleteQuery(database, 1)
    }

    /**
     * Copies the event's values into the slots buildSessionEvent reads back, so building right
     * after gives the same event whenever its four required values are set.
     */
    constructor(event: SessionEvent) {
        database = event.timestamp
        entityInsertionAdapter = event.type
        boldFont = event.app
        semiboldFont = event.device
        statementPool = event.log
    }

    /**
     * Stores the transport settings without checks; schedule checks them on every call, so a
     * missing setting surfaces only when an event is scheduled.
     */
    constructor(
            transportContext: DeliveryContext?,
            transportName: String?,
            encoding: PayloadEncoding?,
            transformer: PayloadTransformer<Any?, ByteArray>?,
            sender: EventSender?
    ) {
        database = transportContext
        entityInsertionAdapter = transportName
        boldFont = encoding
        semiboldFont = transformer
        statementPool = sender
    }

    /**
     * The four required slots are all checked before throwing, so the message lists every missing
     * one. For example, with app and device null it reads "Missing required properties: app
     * device". The log may be null.
     */
    fun buildSessionEvent(): SessionEvent {
        var s: String
        // The cast runs before the null test, so a slot holding another type, such as the database
        // set by the Room constructor, throws ClassCastException.
        if ((database as Long?) == null) {
            s = " timestamp"
        } else {
            s = ""
        }
        if ((entityInsertionAdapter as String?) == null) {
            s = s + " type"
        }
        if ((boldFont as EventApplication?) == null) {
            s = s + " app"
        }
        if ((semiboldFont as EventDevice?) == null) {
            s = s + " device"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return SessionEvent(
                database as Long?,
                entityInsertionAdapter as String?,
                boldFont as EventApplication?,
                semiboldFont as EventDevice?,
                statementPool as EventLog?
        )
    }

    /**
     * Requires type, frames and overflowCount, and passes entityInsertionAdapter and semiboldFont
     * through as optional values. Before the call, these slots must hold a String, a FrameList and
     * an Int.
     */
    fun buildExceptionInfo(): ExceptionInfo {
        var s: String
        if ((database as String?) == null) {
            s = " type"
        } else {
            s = ""
        }
        if ((boldFont as FrameList?) == null) {
            s = s + " frames"
        }
        if ((statementPool as Int?) == null) {
            s = s + " overflowCount"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return ExceptionInfo(
                database as String?,
                entityInsertionAdapter as String?,
                boldFont as FrameList?,
                semiboldFont as ExceptionCause?,
                statementPool as Int?
        )
    }

    /**
     * One transaction covers the whole call: a failing insert skips setTransactionSuccessful, so
     * endTransaction rolls back every row of it.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertAll(vararg dbs: MenuItemDb) {
        (database as RoomDatabase).assertNotSuspendingTransaction()
        (database as RoomDatabase).beginTransaction()
        try {
            (entityInsertionAdapter as EntityInsertionAdapter<MenuItemDb>).insert(dbs)
            (database as RoomDatabase).setTransactionSuccessful()
        } finally {
            (database as RoomDatabase).endTransaction()
        }
    }

    /** The country screen's names: deleteById (this application's rows), insertAll of one. */
    fun deleteByApplicationId(applicationId: String?) = deleteById(applicationId)

    /**
     * Each single insert opens its own transaction.
     */
    fun insert(db: MenuItemDb) = insertAll(db)

    /**
     * The shared statement is released in finally after the transaction ends, even when the delete
     * throws; a null id is bound as SQL NULL.
     */
    fun deleteById(id: String?) {
        (database as RoomDatabase).assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = (statementPool as SharedSQLiteStatement).acquire()
        if (id == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindString(1, id)
        }
        (database as RoomDatabase).beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            (database as RoomDatabase).setTransactionSuccessful()
        } finally {
            (database as RoomDatabase).endTransaction()
            (statementPool as SharedSQLiteStatement).release(_stmt)
        }
    }

    /**
     * Returns at most one row, or null when nothing matches. A null argument binds NULL, which
     * equals nothing in SQL, so that call returns null.
     */
    fun findByApplicationAndId(applicationId: String?, id: String?): MenuItemDb? {
        val _sql: String = "SELECT * FROM menu_items WHERE application_id = ? AND id = ? LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        if (applicationId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, applicationId)
        }
        if (id == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, id)
        }
        (database as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database as RoomDatabase, _statement, false, null)
        try {
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfMenuCategoryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id")
            val _columnIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
            val _columnIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created")
            val _columnIndexOfArabicName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_name")
            val _result: MenuItemDb?
            if (_cursor.moveToFirst()) {
                val _item: MenuItemDb
                // The item is built empty and filled field by field, so no assertion is needed and
                // a NULL id or application_id stays null.
                _item = MenuItemDb()
                _item.id = if (_cursor.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfId)
                }
                _item.applicationId = if (_cursor.isNull(_columnIndexOfApplicationId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfApplicationId)
                }
                _item.name = if (_cursor.isNull(_columnIndexOfName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfName)
                }
                _item.menuCategoryId = if (_cursor.isNull(_columnIndexOfMenuCategoryId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfMenuCategoryId)
                }
                _item.data = if (_cursor.isNull(_columnIndexOfData)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfData)
                }
                // created is read without a null check, so a NULL created column comes back as 0.
                _item.created = _cursor.getLong(_columnIndexOfCreated)
                _item.arabicName = if (_cursor.isNull(_columnIndexOfArabicName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfArabicName)
                }
                _result = _item
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * LIKE treats % and _ in the argument as wildcards: without them a pattern matches whole
     * values only. SQLite's case folding in LIKE covers ASCII letters only. A null argument makes
     * every comparison NULL, so the result is empty.
     */
    fun findByArabicName(name: String?): ArrayList<MenuItemDb> {
        val _sql: String = "SELECT * FROM menu_items WHERE ar_name LIKE ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (name == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, name)
        }
        (database as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database as RoomDatabase, _statement, false, null)
        try {
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfMenuCategoryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id")
            val _columnIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
            val _columnIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created")
            val _columnIndexOfArabicName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_name")
            // getCount sizes the list, and moveToNext visits each row once from before the first;
            // no match gives an empty list.
            val _result: ArrayList<MenuItemDb> =
                    ArrayList<MenuItemDb>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: MenuItemDb
                _item = MenuItemDb()
                _item.id = if (_cursor.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfId)
                }
                _item.applicationId = if (_cursor.isNull(_columnIndexOfApplicationId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfApplicationId)
                }
                _item.name = if (_cursor.isNull(_columnIndexOfName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfName)
                }
                _item.menuCategoryId = if (_cursor.isNull(_columnIndexOfMenuCategoryId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfMenuCategoryId)
                }
                _item.data = if (_cursor.isNull(_columnIndexOfData)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfData)
                }
                _item.created = _cursor.getLong(_columnIndexOfCreated)
                _item.arabicName = if (_cursor.isNull(_columnIndexOfArabicName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfArabicName)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same mapping as findByArabicName, matched against the name column with the same LIKE
     * wildcard rules.
     */
    fun findByName(name: String?): ArrayList<MenuItemDb> {
        val _sql: String = "SELECT * FROM menu_items WHERE name LIKE ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (name == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, name)
        }
        (database as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database as RoomDatabase, _statement, false, null)
        try {
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfMenuCategoryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id")
            val _columnIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
            val _columnIndexOfCreated: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created")
            val _columnIndexOfArabicName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ar_name")
            val _result: ArrayList<MenuItemDb> =
                    ArrayList<MenuItemDb>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: MenuItemDb
                _item = MenuItemDb()
                _item.id = if (_cursor.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfId)
                }
                _item.applicationId = if (_cursor.isNull(_columnIndexOfApplicationId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfApplicationId)
                }
                _item.name = if (_cursor.isNull(_columnIndexOfName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfName)
                }
                _item.menuCategoryId = if (_cursor.isNull(_columnIndexOfMenuCategoryId)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfMenuCategoryId)
                }
                _item.data = if (_cursor.isNull(_columnIndexOfData)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfData)
                }
                _item.created = _cursor.getLong(_columnIndexOfCreated)
                _item.arabicName = if (_cursor.isNull(_columnIndexOfArabicName)) {
                    null
                } else {
                    _cursor.getString(_columnIndexOfArabicName)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    // Validates the transport settings, encodes the event and hands it to the scheduler
    override fun schedule(event: OutgoingEvent<Any?>, callback: ScheduleCallback) {
        // sender has no null check of its own and fails only at the runtime cast below, after the
        // four named checks have passed.
        val sender = statementPool as EventSender?
        val requestBuilder = SendRequestBuilder(1)
        // Checks run in the order context, name, transformer, encoding; the first null one throws
        // a NullPointerException naming it, before anything is sent.
        val transportContext = database as DeliveryContext?
        if (transportContext == null) {
            throw NullPointerException("Null transportContext")
        }
        requestBuilder.transportContext = transportContext
        requestBuilder.event = event
        val transportName = entityInsertionAdapter as String?
        if (transportName == null) {
            throw NullPointerException("Null transportName")
        }
        requestBuilder.transportName = transportName
        val transformer = semiboldFont as PayloadTransformer<Any?, ByteArray>?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        requestBuilder.transformer = transformer
        val encoding = boldFont as PayloadEncoding?
        if (encoding == null) {
            throw NullPointerException("Null encoding")
        }
        requestBuilder.encoding = encoding
        val builtEncoding = requestBuilder.encoding as PayloadEncoding?
        var s = ""
        if (builtEncoding == null) {
            s = "" + " encoding"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        val requestContext = requestBuilder.transportContext as DeliveryContext
        val requestName = requestBuilder.transportName as String?
        val requestEvent = requestBuilder.event as OutgoingEvent<Any?>
        val requestTransformer = requestBuilder.transformer as PayloadTransformer<Any?, ByteArray>
        val requestEncoding = requestBuilder.encoding as PayloadEncoding?
        val runtime = sender as EventRuntime
        // The runtime's clocks and scheduler are its own, so the request goes through its public
        // factory: it rebuilds the delivery context with the event's own priority (keeping the
        // backend name and extras), stamps the event with wall-clock and uptime times on the
        // calling thread, turns the payload into bytes with the transformer, and schedules it on the
        // scheduler's executor; the callback is called from that task, not from this method.
        val destination = object : EncodedDestination {
            // The supported set holds only the requested encoding, so getTransport is asked for an
            // encoding the destination lists; the !! holds because encoding was checked above.
            override fun getName(): String = requestContext.backendName
            override fun getExtras(): ByteArray? = requestContext.extras
            override fun getSupportedEncodings(): Set<PayloadEncoding> = setOf(requestEncoding!!)
        }
        // A new factory and transport are built on every call; nothing from the runtime is kept on
        // this object between schedules.
        runtime.newFactory(destination)
                .getTransport(requestName, Any::class.java, requestEncoding, requestTransformer as PayloadTransformer<Any, ByteArray>)
                .schedule(requestEvent as OutgoingEvent<Any>, callback)
    }

    // As the library's own transport does: schedules with a callback that ignores the result.
    override fun send(event: OutgoingEvent<Any?>) {
        // The empty callback drops any failure the runtime reports later. The
        // NullPointerExceptions for missing settings are thrown before scheduling and still reach
        // the caller.
        schedule(event) { }
    }

    /**
     * These are shared by all instances: instance feeds the three typeface getters, while the
     * Context constructor sets fonts and fontCache.
     */
    companion object {
        @JvmField
        var instance: MenuItemDao? = null

        /** The last instance built with the Context constructor (the one holding the typefaces). */
        @JvmField
        var fonts: MenuItemDao? = null

        /** MenuFragment's name of fonts. */
        @JvmField
        var fontCache: MenuItemDao? = null

        /**
         * Reads from instance, not fonts. instance must be set first, or the !! throws; an object
         * from a non-Context constructor fails the Typeface cast.
         */
        @JvmStatic
        fun getBoldTypeface(): Typeface? {
            return instance!!.boldFont as Typeface?
        }

        /**
         * The regular weight comes from entityInsertionAdapter, with the same precondition on
         * instance.
         */
        @JvmStatic
        fun getRegularTypeface(): Typeface? {
            return instance!!.entityInsertionAdapter as Typeface?
        }

        /**
         * The semibold weight comes from semiboldFont, with the same precondition on instance.
         */
        @JvmStatic
        fun getSemiboldTypeface(): Typeface? {
            return instance!!.semiboldFont as Typeface?
        }
    }
}
