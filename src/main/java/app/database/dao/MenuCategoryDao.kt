/*
 * Reads and writes menu category rows in a Room database, and the same class also holds a tooltip
 * popup's window setup and stages values for three builders that validate them and produce other
 * objects. The constructor picks the role by what it stores in the seven untyped public fields.
 * Methods cast those fields back to the kinds they need, so a method called on an instance built
 * for another role can fail on those casts. Database writes run inside a transaction, and reads
 * bind arguments to a pooled query and map cursor columns by name through the two converters,
 * closing and releasing everything in finally blocks. Two of the build methods check their
 * required slots first and name every missing one in a single IllegalStateException.
 */
package app.database.dao

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential as UserAccount
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.ixravel.database.converters.StringListConverter
import com.ixravel.database.converters.TranslatedEntityConverter
import com.ixravel.database.entities.MenuCategoryEntity
import com.ixravel.database.entities.TranslatedEntity
import com.google.firebase.installations.local.PersistedInstallationEntry as InstallationEntry
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus
import org.koin.android.R
import report.ApplicationInfo
import com.bumptech.glide.load.engine.executor.GlideExecutor as Source
import androidx.core.util.Pools
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter

/**
 * Data access for menu categories. The same untyped fields also back a tooltip
 * popup and several value builders, depending on the constructor used.
 */
class MenuCategoryDao {

    /**
     * Holds the RoomDatabase, the tooltip's Context, or the first builder value, depending on which
     * constructor ran.
     */
    @JvmField
    var database: Any? = null

    /**
     * Second slot: the adapter that insertAll casts to EntityInsertionAdapter, the inflated
     * tooltip root view, or the registration status that buildInstallationEntry requires.
     */
    @JvmField
    var insertionAdapter: Any? = null

    /**
     * Converter for the two exclusion-list columns in the database role; the tooltip role keeps
     * its WindowManager.LayoutParams here.
     */
    @JvmField
    var stringListConverter: Any? = null

    /**
     * Delete adapter in the database role; in the installation-entry role it holds expiresInSecs
     * as a Long, which is required.
     */
    @JvmField
    var deletionAdapter: Any? = null

    /**
     * First delete query in the database role; holds tokenCreationEpochInSecs for the installation
     * entry, and must be a Uri or null when buildUserAccount runs.
     */
    @JvmField
    var updateAdapter: Any? = null

    /**
     * The SharedSQLiteStatement that deleteById acquires and releases; the Glide-style role puts
     * its 150-slot pool here.
     */
    @JvmField
    var statementPool: Any? = null

    /**
     * Converter for the name column in the database role; the tooltip role keeps the message
     * TextView here.
     */
    @JvmField
    var translatedConverter: Any? = null

    /**
     * Any argument other than 5 returns at once and leaves every field null. With 5, only the
     * first two slots get non-null strings, which is enough for buildApplicationInfo's required
     * check to pass.
     */
    constructor(i1: Int) {
        if (i1 != 5) {
            return
        }
        database = ""
        insertionAdapter = ""
    }

    // Tooltip popup: context, content view, message view and window layout
    constructor(context: Context) {
        stringListConverter = WindowManager.LayoutParams()
        deletionAdapter = Rect()
        updateAdapter = IntArray(2)
        statementPool = IntArray(2)
        database = context
        // Inflating with a null root drops the layout root's own layout parameters; the popup
        // window's size comes from the LayoutParams set below.
        val view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
        insertionAdapter = view
        translatedConverter = view.findViewById<TextView>(R.id.message)
        (stringListConverter as WindowManager.LayoutParams).setTitle(MenuCategoryDao::class.java.simpleName)
        (stringListConverter as WindowManager.LayoutParams).packageName = (database as Context).packageName
        // Type, size, format and flags are written as raw integers, so a change here has to be
        // matched against the WindowManager.LayoutParams constants.
        val layoutParams = stringListConverter as WindowManager.LayoutParams
        layoutParams.type = 1002
        layoutParams.width = -2
        layoutParams.height = -2
        layoutParams.format = -3
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip
        layoutParams.flags = 24
    }

    /**
     * The converters are set before the adapters are built with this, so both exist before any
     * read or write runs. Query 1 goes into statementPool, the statement deleteById executes.
     */
    constructor(database: RoomDatabase) {
        translatedConverter = TranslatedEntityConverter()
        stringListConverter = StringListConverter()
        this.database = database
        insertionAdapter = EntityUpsertAdapter(this, database, 4)
        deletionAdapter = EntityDeleteAdapter(this, database, 4)
        updateAdapter = MenuCategoryEntityDeleteQuery(database, 0)
        statementPool = MenuCategoryEntityDeleteQuery(database, 1)
    }

    /**
     * Stores the values slot by slot with no checks; the build methods check or cast them only
     * when they are called.
     */
    constructor(
            first: String?,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?,
            sixth: String?,
            extra: Any?
    ) {
        database = first
        insertionAdapter = second
        translatedConverter = third
        stringListConverter = fourth
        deletionAdapter = fifth
        updateAdapter = sixth
        statementPool = extra
    }

    /**
     * Copies the entry's values into the same slots buildInstallationEntry reads, so building
     * right after gives an entry with the same values when its status is set. The two time values
     * come from primitive getters and are never null here.
     */
    constructor(entry: InstallationEntry) {
        database = entry.firebaseInstallationId
        insertionAdapter = entry.registrationStatus
        translatedConverter = entry.authToken
        stringListConverter = entry.refreshToken
        deletionAdapter = entry.expiresInSecs
        updateAdapter = entry.tokenCreationEpochInSecs
        statementPool = entry.fisError
    }

    // Glide's job factory: four executors and two listeners (Glide's listener types are not public). Its
    // pool holds 150 jobs; the factory that fills it makes Glide's package-private EngineJob, so here
    // the pool is the plain synchronized pool of that size.
    constructor(first: Source?, second: Source?, third: Source?, fourth: Source?, pipeline: Any?, config: Any?) {
        // SynchronizedPool starts empty, and its acquire returns null until an object has been
        // released into it; 150 caps how many released objects it keeps.
        statementPool = Pools.SynchronizedPool<Any>(150)
        database = first
        insertionAdapter = second
        translatedConverter = third
        stringListConverter = fourth
        deletionAdapter = pipeline
        updateAdapter = config
    }

    /**
     * database and insertionAdapter are cast to non-null String, so a null in either throws. The
     * other slots may be null, and no missing-property message is built here.
     */
    fun buildUserAccount(): UserAccount {
        return UserAccount(
                database as String,
                insertionAdapter as String,
                translatedConverter as String?,
                stringListConverter as String?,
                deletionAdapter as String?,
                updateAdapter as Uri?,
                statementPool as String?
        )
    }

    /**
     * All three required slots are checked before anything is thrown, so one message names every
     * missing property. For example, with no status and no expiry, s ends as " registrationStatus
     * expiresInSecs", because each name carries its own leading space.
     */
    fun buildInstallationEntry(): InstallationEntry {
        var s: String
        // The cast runs before the null test, so a slot holding another type throws
        // ClassCastException rather than being reported as missing.
        if ((insertionAdapter as RegistrationStatus?) == null) {
            s = " registrationStatus"
        } else {
            s = ""
        }
        if ((deletionAdapter as Long?) == null) {
            s = s + " expiresInSecs"
        }
        if ((updateAdapter as Long?) == null) {
            s = s + " tokenCreationEpochInSecs"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        // The builder's ID setter takes no null; an ID left unset builds as null.
        val builder = InstallationEntry.builder()
        (database as String?)?.let { builder.setFirebaseInstallationId(it) }
        return builder
                .setRegistrationStatus(insertionAdapter as RegistrationStatus)
                .setAuthToken(translatedConverter as String?)
                .setRefreshToken(stringListConverter as String?)
                .setExpiresInSecs(deletionAdapter as Long)
                .setTokenCreationEpochInSecs(updateAdapter as Long)
                .setFisError(statementPool as String?)
                .build()
    }

    /**
     * Only identifier and version are required. With both null, the message reads "Missing
     * required properties: identifier version".
     */
    fun buildApplicationInfo(): ApplicationInfo {
        var s: String
        if ((database as String?) == null) {
            s = " identifier"
        } else {
            s = ""
        }
        if ((insertionAdapter as String?) == null) {
            s = s + " version"
        }
        if (!s.isEmpty()) {
            val message = "Missing required properties:" + s
            throw IllegalStateException(message)
        }
        // Slot mapping: database becomes identifier, insertionAdapter becomes version,
        // translatedConverter becomes displayVersion, deletionAdapter becomes installationUuid,
        // updateAdapter becomes developmentPlatform and statementPool becomes
        // developmentPlatformVersion.
        val identifier = database as String?
        val version = insertionAdapter as String?
        val displayVersion = translatedConverter as String?
        val installationUuid = deletionAdapter as String?
        val developmentPlatform = updateAdapter as String?
        val developmentPlatformVersion = statementPool as String?
        return ApplicationInfo(identifier, version, displayVersion, installationUuid, developmentPlatform, developmentPlatformVersion)
    }

    /**
     * Rejects null before storing, so a status set here always passes buildInstallationEntry's
     * required check.
     */
    fun setRegistrationStatus(status: RegistrationStatus?) {
        if (status == null) {
            throw NullPointerException("Null registrationStatus")
        }
        insertionAdapter = status
    }

    /**
     * All entities go in within one transaction. If the adapter throws partway,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row of the call. The
     * assertion fails a call made inside a suspending Room transaction before anything opens, and
     * an empty call commits a transaction that writes nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun insertAll(vararg entitys: MenuCategoryEntity) {
        (database as RoomDatabase).assertNotSuspendingTransaction()
        (database as RoomDatabase).beginTransaction()
        try {
            (insertionAdapter as EntityInsertionAdapter<MenuCategoryEntity>).insert(entitys)
            (database as RoomDatabase).setTransactionSuccessful()
        } finally {
            (database as RoomDatabase).endTransaction()
        }
    }

    /** The country screen's names: deleteById (this application's rows), insertAll of one, existsByApplicationId. */
    fun deleteByApplicationId(applicationId: String?) = deleteById(applicationId)

    /**
     * Each call opens its own transaction; passing many entities to insertAll groups them into
     * one.
     */
    fun insert(entity: MenuCategoryEntity) = insertAll(entity)

    fun hasCategories(applicationId: String?): Boolean = existsByApplicationId(applicationId)

    /**
     * The shared statement is acquired before the transaction and released in finally after
     * endTransaction, so it returns for reuse even when the delete throws. The affected-row count
     * is dropped.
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
     * Returns at most one row, or null when nothing matches. Both columns are compared with =, so
     * a null applicationId or id binds NULL, which equals nothing in SQL, and the call returns
     * null.
     */
    fun findByApplicationAndId(applicationId: String?, id: String?): MenuCategoryEntity? {
        val _sql: String = "SELECT * FROM menu_categories_entity WHERE application_id = ? AND id = ? LIMIT 1"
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
        // false skips copying the cursor and null passes no cancellation signal; the finally block
        // closes the cursor and then releases the query back to its pool.
        val _cursor: Cursor = DBUtil.query(database as RoomDatabase, _statement, false, null)
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfImageUri: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")
            val _columnIndexOfDisplayOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order")
            val _columnIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
            val _columnIndexOfExcludedLocations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations")
            val _columnIndexOfExcludedApps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps")
            val _result: MenuCategoryEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String?
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpApplicationId: String?
                if (_cursor.isNull(_columnIndexOfApplicationId)) {
                    _tmpApplicationId = null
                } else {
                    _tmpApplicationId = _cursor.getString(_columnIndexOfApplicationId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                }
                // The name passes through the converter even when the column is NULL, so
                // TranslatedEntityConverter decides what a missing name becomes.
                val _tmpName_1: TranslatedEntity? = (translatedConverter as TranslatedEntityConverter).toTranslated(_tmpName)
                val _tmpImageUri: String?
                if (_cursor.isNull(_columnIndexOfImageUri)) {
                    _tmpImageUri = null
                } else {
                    _tmpImageUri = _cursor.getString(_columnIndexOfImageUri)
                }
                // display_order and enabled stay nullable, so a NULL column remains null instead
                // of being read as a number.
                val _tmpDisplayOrder: Int?
                if (_cursor.isNull(_columnIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_columnIndexOfDisplayOrder)
                }
                val _tmpEnabled: Int?
                if (_cursor.isNull(_columnIndexOfEnabled)) {
                    _tmpEnabled = null
                } else {
                    _tmpEnabled = _cursor.getInt(_columnIndexOfEnabled)
                }
                val _tmpExcludedLocations: String?
                if (_cursor.isNull(_columnIndexOfExcludedLocations)) {
                    _tmpExcludedLocations = null
                } else {
                    _tmpExcludedLocations = _cursor.getString(_columnIndexOfExcludedLocations)
                }
                // Both exclusion lists go through the converter, so the converter decides what a
                // null column becomes.
                val _tmpExcludedLocations_1: List<String>? =
                        (stringListConverter as StringListConverter).toStringList(_tmpExcludedLocations)
                val _tmpExcludedApps: String?
                if (_cursor.isNull(_columnIndexOfExcludedApps)) {
                    _tmpExcludedApps = null
                } else {
                    _tmpExcludedApps = _cursor.getString(_columnIndexOfExcludedApps)
                }
                val _tmpExcludedApps_1: List<String>? =
                        (stringListConverter as StringListConverter).toStringList(_tmpExcludedApps)
                // The matched row satisfied both id = ? and application_id = ?, so neither column
                // is NULL and both !! assertions hold.
                _result = MenuCategoryEntity(_tmpId!!, _tmpApplicationId!!, _tmpName_1, _tmpImageUri, _tmpDisplayOrder, _tmpEnabled, _tmpExcludedLocations_1,
                        _tmpExcludedApps_1)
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
     * SELECT EXISTS yields one row holding 0 or 1 in column 0. A null applicationId binds NULL,
     * matches nothing and gives false. hasCategories returns this result unchanged.
     */
    fun existsByApplicationId(applicationId: String?): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT * FROM menu_categories_entity WHERE application_id = ?)"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (applicationId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, applicationId)
        }
        (database as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database as RoomDatabase, _statement, false, null)
        try {
            val _result: Boolean
            if (_cursor.moveToFirst()) {
                val _tmp: Int
                _tmp = _cursor.getInt(0)
                _result = _tmp != 0
            } else {
                _result = false
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the matching rows in whatever order SQLite yields, since there is no ORDER BY. No
     * match gives an empty list, never null, and a null applicationId matches nothing.
     */
    fun findByApplicationId(applicationId: String?): ArrayList<MenuCategoryEntity> {
        val _sql: String = "SELECT * FROM menu_categories_entity WHERE application_id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        if (applicationId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, applicationId)
        }
        (database as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database as RoomDatabase, _statement, false, null)
        try {
            val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _columnIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfImageUri: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")
            val _columnIndexOfDisplayOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order")
            val _columnIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
            val _columnIndexOfExcludedLocations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations")
            val _columnIndexOfExcludedApps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps")
            // getCount sizes the list to the row count. The cursor starts before the first row, so
            // moveToNext visits each row exactly once.
            val _result: ArrayList<MenuCategoryEntity> = ArrayList<MenuCategoryEntity>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: MenuCategoryEntity
                val _tmpId: String?
                if (_cursor.isNull(_columnIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_columnIndexOfId)
                }
                val _tmpApplicationId: String?
                if (_cursor.isNull(_columnIndexOfApplicationId)) {
                    _tmpApplicationId = null
                } else {
                    _tmpApplicationId = _cursor.getString(_columnIndexOfApplicationId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_columnIndexOfName)
                }
                val _tmpName_1: TranslatedEntity? = (translatedConverter as TranslatedEntityConverter).toTranslated(_tmpName)
                val _tmpImageUri: String?
                if (_cursor.isNull(_columnIndexOfImageUri)) {
                    _tmpImageUri = null
                } else {
                    _tmpImageUri = _cursor.getString(_columnIndexOfImageUri)
                }
                val _tmpDisplayOrder: Int?
                if (_cursor.isNull(_columnIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_columnIndexOfDisplayOrder)
                }
                val _tmpEnabled: Int?
                if (_cursor.isNull(_columnIndexOfEnabled)) {
                    _tmpEnabled = null
                } else {
                    _tmpEnabled = _cursor.getInt(_columnIndexOfEnabled)
                }
                val _tmpExcludedLocations: String?
                if (_cursor.isNull(_columnIndexOfExcludedLocations)) {
                    _tmpExcludedLocations = null
                } else {
                    _tmpExcludedLocations = _cursor.getString(_columnIndexOfExcludedLocations)
                }
                val _tmpExcludedLocations_1: List<String>? =
                        (stringListConverter as StringListConverter).toStringList(_tmpExcludedLocations)
                val _tmpExcludedApps: String?
                if (_cursor.isNull(_columnIndexOfExcludedApps)) {
                    _tmpExcludedApps = null
                } else {
                    _tmpExcludedApps = _cursor.getString(_columnIndexOfExcludedApps)
                }
                val _tmpExcludedApps_1: List<String>? =
                        (stringListConverter as StringListConverter).toStringList(_tmpExcludedApps)
                // Only application_id is constrained by the WHERE clause, so a row with a NULL id
                // makes the id assertion throw and fails the whole call; finally still closes the
                // cursor.
                _item = MenuCategoryEntity(_tmpId!!, _tmpApplicationId!!, _tmpName_1, _tmpImageUri,
                        _tmpDisplayOrder, _tmpEnabled, _tmpExcludedLocations_1, _tmpExcludedApps_1)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
