/*
 * Keeps eight untyped public fields that four constructors fill with unrelated objects, plus
 * methods that cast those fields back to the type each one needs. The Context constructor reads
 * calendar styles and a fill paint from the theme. The RoomDatabase constructor wires converters,
 * adapters and shared statements for menu_items_entity. The AppReport constructor copies report
 * values, and the Component constructor stores indexed providers. buildReport and buildExitInfo
 * validate the fields and assemble value objects. insertAll, deleteById and both queries first
 * cast __db to RoomDatabase, so they need an instance from that constructor; any other throws
 * ClassCastException.
 */
package app.database.dao

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Paint
import calendar.ItemStyle
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.resources.MaterialResources as ColorLookup
import com.ixravel.database.converters.LocationPriceListConverter
import com.ixravel.database.converters.StringListConverter
import com.ixravel.database.converters.TranslatedEntityConverter
import com.ixravel.database.entities.MenuItemEntity
import com.ixravel.database.entities.TranslatedEntity
import com.ixravel.solosdk.api.models.objects.LocationPrice
import company.tap.gosellapi.R
import components.Component
import components.IndexedProvider
import factories.CompositeFactory
import java.util.ArrayList
import providers.CachingProvider
import reports.AppReport
import reports.AppReportValue
import reports.ProcessExitInfo
import reports.ReportExtras
import reports.ReportSection
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter

class MenuItemDao2 {
    /**
     * Holds a day ItemStyle, the RoomDatabase, sdkVersion, or the provider for index 1, depending
     * on the constructor. buildReport reads it as the String sdkVersion and buildExitInfo as the
     * Int pid. Every database method uses it as the RoomDatabase that runs its transactions and
     * queries.
     */
    @JvmField
    var __db: Any? = null

    /**
     * Holds the invalid-day ItemStyle, the delete query built with 0, the report section, or the
     * provider for index 5. buildReport passes it unchecked as the optional ReportSection, while
     * buildExitInfo requires it as the Long timestamp. No database method here reads it.
     */
    @JvmField
    var __preparedStmtOfKind0: Any? = null

    /**
     * Holds the selected-day ItemStyle, the upsert adapter, gmpAppId, or the provider for index 3.
     * It is the required String gmpAppId in buildReport and processName in buildExitInfo, and
     * insertAll casts it to EntityInsertionAdapter to write rows.
     */
    @JvmField
    var __insertionAdapterOfMenuItemEntity: Any? = null

    /**
     * Holds the today ItemStyle, the TranslatedEntityConverter, platform, or the provider for
     * index 2. Both build methods require it as an Int (platform, reasonCode). The queries use it
     * to turn the name and description columns into TranslatedEntity values.
     */
    @JvmField
    var __translatedEntityConverter: Any? = null

    /**
     * Holds the year ItemStyle, the LocationPriceListConverter, installationUuid, or the provider
     * for index 6. It is the required String installationUuid in buildReport and the Int
     * importance in buildExitInfo. The queries use it to parse the prices column.
     */
    @JvmField
    var __locationPriceListConverter: Any? = null

    /**
     * Holds the selected-year ItemStyle, the StringListConverter, buildVersion, or the provider
     * for index 4. It is the required String buildVersion or the Long pss. The queries share it to
     * parse excluded_locations, out_of_stock_locations and excluded_apps.
     */
    @JvmField
    var __stringListConverter: Any? = null

    /**
     * Holds the current-year ItemStyle, the delete adapter, displayVersion, or the provider for
     * index 0. It is the required String displayVersion or the Long rss. No database method here
     * reads it.
     */
    @JvmField
    var __updateAdapterOfMenuItemEntity: Any? = null

    /**
     * Holds the range-fill Paint, the delete query built with 1, the report extras, or the caching
     * provider over all seven providers. Both build methods pass it through without a null check,
     * as ReportExtras or as a String. deleteById acquires its statement from it.
     */
    @JvmField
    var __preparedStmtOfDeleteById: Any? = null

    /**
     * Resolves the theme's materialCalendarStyle, where resolveOrThrow fails if the theme cannot
     * resolve it. It then stores one ItemStyle per day or year state in seven fields and a Paint
     * in the eighth.
     */
    constructor(context: Context) {
        // The indices read below are positions in R.styleable.MaterialCalendar. A missing resource id
        // comes back as 0 and is passed to ItemStyle.create as 0.
        val array: TypedArray = context.obtainStyledAttributes(
            MaterialAttributes.resolveOrThrow(
                context,
                R.attr.materialCalendarStyle,
                MaterialCalendar::class.java.canonicalName
            ),
            R.styleable.MaterialCalendar
        )
        // The four day states fill the first four fields in the order normal, invalid, selected
        // and today. The three year styles follow after the color read.
        __db = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0), context)
        __preparedStmtOfKind0 = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0), context)
        __insertionAdapterOfMenuItemEntity = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0), context)
        __translatedEntityConverter = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0), context)
        // The range fill color is looked up here but applied only after the Paint is created
        // below.
        val list: ColorStateList? = ColorLookup.getColorStateList(context, array, R.styleable.MaterialCalendar_rangeFillColor)
        __locationPriceListConverter = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0), context)
        __stringListConverter = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0), context)
        __updateAdapterOfMenuItemEntity = ItemStyle.create(array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0), context)
        val paint = Paint()
        __preparedStmtOfDeleteById = paint
        // Only the default color of the state list is kept, so per-state colors are dropped. The
        // !! throws NullPointerException when the lookup above returned null.
        paint.color = list!!.defaultColor
        // Recycling hands the TypedArray back for reuse, so it has to follow the last read from
        // array.
        array.recycle()
    }

    /**
     * The three converters are set before the adapters are built, so the converter fields are
     * already filled when the adapters receive this instance. The delete query built with 1 is the
     * one deleteById acquires and binds a single argument to, so its SQL must have exactly one
     * placeholder.
     */
    constructor(database: RoomDatabase) {
        __translatedEntityConverter = TranslatedEntityConverter()
        __locationPriceListConverter = LocationPriceListConverter()
        __stringListConverter = StringListConverter()
        this.__db = database
        __insertionAdapterOfMenuItemEntity = EntityUpsertAdapter(this, database, 6)
        __updateAdapterOfMenuItemEntity = EntityDeleteAdapter(this, database, 6)
        __preparedStmtOfKind0 = MenuItemEntityDeleteQuery(database, 0)
        __preparedStmtOfDeleteById = MenuItemEntityDeleteQuery(database, 1)
    }

    /**
     * Copies each property of an existing report so that buildReport can assemble it again. The
     * AppReportValue cast throws ClassCastException for any other AppReport implementation. The
     * pairing matches buildReport's property names: sdkVersion goes into __db and displayVersion
     * into __updateAdapterOfMenuItemEntity. Section and extras land in the two fields buildReport
     * leaves unchecked.
     */
    constructor(report: AppReport) {
        val value = report as AppReportValue
        __db = value.sdkVersion
        __insertionAdapterOfMenuItemEntity = value.gmpAppId
        __translatedEntityConverter = value.platform
        __locationPriceListConverter = value.installationUuid
        __stringListConverter = value.buildVersion
        __updateAdapterOfMenuItemEntity = value.displayVersion
        __preparedStmtOfKind0 = value.section
        __preparedStmtOfDeleteById = value.extras
    }

    /**
     * Wraps the component in seven IndexedProvider objects whose indices run out of order across
     * the first seven fields: 1, 3, 2, 6, 4, 0, 5. CompositeFactory receives them in that same
     * field order, so its second argument is the provider for index 3, not 1.
     */
    constructor(component: Component) {
        val provider = IndexedProvider(component, 1)
        __db = provider
        val provider1 = IndexedProvider(component, 3)
        __insertionAdapterOfMenuItemEntity = provider1
        val provider2 = IndexedProvider(component, 2)
        __translatedEntityConverter = provider2
        val provider3 = IndexedProvider(component, 6)
        __locationPriceListConverter = provider3
        val provider4 = IndexedProvider(component, 4)
        __stringListConverter = provider4
        val provider5 = IndexedProvider(component, 0)
        __updateAdapterOfMenuItemEntity = provider5
        val provider6 = IndexedProvider(component, 5)
        __preparedStmtOfKind0 = provider6
        val factory = CompositeFactory(provider, provider1, provider2, provider3, provider4, provider5, provider6)
        val o: Any = factory
        // A factory that already is a CachingProvider is kept as it is; any other is wrapped.
        // Either way the last field ends up holding a CachingProvider.
        __preparedStmtOfDeleteById = if (o !is CachingProvider) CachingProvider(factory) else o
    }

    /**
     * Requires six fields and leaves section and extras optional. A field holding another type,
     * such as the RoomDatabase, throws ClassCastException at its cast before the missing-property
     * check is reached.
     */
    fun buildReport(): AppReportValue {
        // Collects the names of the required properties that are still unset
        var s: String
        // Each name carries a leading space. With __db and __translatedEntityConverter null, s
        // becomes " sdkVersion platform" and the message reads "Missing required properties:
        // sdkVersion platform".
        if ((__db as String?) == null) {
            s = " sdkVersion"
        } else {
            s = ""
        }
        if ((__insertionAdapterOfMenuItemEntity as String?) == null) {
            s = s + " gmpAppId"
        }
        if ((__translatedEntityConverter as Int?) == null) {
            s = s + " platform"
        }
        if ((__locationPriceListConverter as String?) == null) {
            s = s + " installationUuid"
        }
        if ((__stringListConverter as String?) == null) {
            s = s + " buildVersion"
        }
        if ((__updateAdapterOfMenuItemEntity as String?) == null) {
            s = s + " displayVersion"
        }
        // An empty s means every required field is set. All missing names are reported in one
        // exception rather than one at a time.
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        // The fields stay set after building, so the same instance can build again, or be edited
        // and rebuilt.
        return AppReportValue(
            __db as String?,
            __insertionAdapterOfMenuItemEntity as String?,
            __translatedEntityConverter as Int?,
            __locationPriceListConverter as String?,
            __stringListConverter as String?,
            __updateAdapterOfMenuItemEntity as String?,
            __preparedStmtOfKind0 as ReportSection?,
            __preparedStmtOfDeleteById as ReportExtras?
        )
    }

    /**
     * Uses the same validation as buildReport over seven required fields: pid, processName,
     * reasonCode, importance, pss, rss and timestamp. Only the eighth value,
     * __preparedStmtOfDeleteById read as a String, may stay null. An instance with only pid and
     * processName set fails with "Missing required properties: reasonCode importance pss rss
     * timestamp".
     */
    fun buildExitInfo(): ProcessExitInfo {
        var s: String
        if ((__db as Int?) == null) {
            s = " pid"
        } else {
            s = ""
        }
        if ((__insertionAdapterOfMenuItemEntity as String?) == null) {
            s = s + " processName"
        }
        if ((__translatedEntityConverter as Int?) == null) {
            s = s + " reasonCode"
        }
        if ((__locationPriceListConverter as Int?) == null) {
            s = s + " importance"
        }
        if ((__stringListConverter as Long?) == null) {
            s = s + " pss"
        }
        if ((__updateAdapterOfMenuItemEntity as Long?) == null) {
            s = s + " rss"
        }
        if ((__preparedStmtOfKind0 as Long?) == null) {
            s = s + " timestamp"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return ProcessExitInfo(
            __db as Int?,
            __insertionAdapterOfMenuItemEntity as String?,
            __translatedEntityConverter as Int?,
            __locationPriceListConverter as Int?,
            __stringListConverter as Long?,
            __updateAdapterOfMenuItemEntity as Long?,
            __preparedStmtOfKind0 as Long?,
            __preparedStmtOfDeleteById as String?
        )
    }

    /**
     * Runs the whole batch in one transaction. setTransactionSuccessful is reached only after
     * every row is inserted, so if the adapter throws partway, endTransaction rolls back the rows
     * already written. The assertion comes first so that a call from inside a suspending Room
     * transaction fails before anything starts. With no arguments, the transaction opens and
     * commits with nothing written.
     */
    fun insertAll(vararg menuItemEntities: MenuItemEntity) {
        (__db as RoomDatabase).assertNotSuspendingTransaction()
        (__db as RoomDatabase).beginTransaction()
        try {
            (__insertionAdapterOfMenuItemEntity as EntityInsertionAdapter<Any>).insert(menuItemEntities)
            (__db as RoomDatabase).setTransactionSuccessful()
        } finally {
            (__db as RoomDatabase).endTransaction()
        }
    }

    /** The country screen's names: deleteById (this application's rows), insertAll of one. */
    fun deleteByApplicationId(applicationId: String?) = deleteById(applicationId)

    /**
     * Wraps the single entity into the vararg, so each call opens its own transaction. Use
     * insertAll to write many rows in one transaction.
     */
    fun insert(entity: MenuItemEntity) = insertAll(entity)

    /**
     * Binds id, or SQL NULL when id is null, to the statement's only parameter and runs it inside
     * a transaction. The statement is acquired before the transaction begins and released in
     * finally after endTransaction, so it goes back to the shared pool even when the delete
     * throws.
     */
    fun deleteById(id: String?) {
        (__db as RoomDatabase).assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = (__preparedStmtOfDeleteById as SharedSQLiteStatement).acquire()
        var _argIndex: Int = 1
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        (__db as RoomDatabase).beginTransaction()
        try {
            // The count of affected rows is discarded, so deleting an id that matches no row is
            // not reported.
            _stmt.executeUpdateDelete()
            (__db as RoomDatabase).setTransactionSuccessful()
        } finally {
            (__db as RoomDatabase).endTransaction()
            (__preparedStmtOfDeleteById as SharedSQLiteStatement).release(_stmt)
        }
    }

    /**
     * Returns every row whose application and category both match, in whatever order SQLite
     * yields, since the query has no ORDER BY. Because column = NULL is never true in SQL, a null
     * applicationId or categoryId binds NULL and returns an empty list.
     */
    fun getItemsByCategory(applicationId: String?, categoryId: String?): ArrayList<MenuItemEntity> {
        val _sql: String = "SELECT * FROM menu_items_entity WHERE application_id = ? AND menu_category_id = ?"
        // The pooled statement is acquired with room for exactly two arguments, matching the two
        // placeholders.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        if (applicationId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, applicationId)
        }
        _argIndex = 2
        if (categoryId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, categoryId)
        }
        (__db as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db as RoomDatabase, _statement, false, null)
        try {
            // Column positions are looked up once per query rather than once per row. A column
            // missing from the result throws IllegalArgumentException before any row is read.
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _cursorIndexOfMenuCategoryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfImageUri: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")
            val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfPrices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prices")
            val _cursorIndexOfDisplayOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order")
            val _cursorIndexOfMustBeCustomized: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "must_be_customized")
            val _cursorIndexOfIsCombo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo")
            val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
            val _cursorIndexOfDisableForPickup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_pickup")
            val _cursorIndexOfDisableForDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_delivery")
            val _cursorIndexOfExcludedLocations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations")
            val _cursorIndexOfOutOfStockLocations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_locations")
            val _cursorIndexOfExcludedApps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps")
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "calories")
            val _cursorIndexOfCalorieCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_count")
            // The list is presized to the row count. No matching rows give an empty list, not
            // null.
            val _result: ArrayList<MenuItemEntity> = ArrayList<MenuItemEntity>(_cursor.getCount())
            // The cursor starts before the first row, so moveToNext both advances to each row and
            // ends the loop after the last one.
            while (_cursor.moveToNext()) {
                val _item: MenuItemEntity
                val _tmpId: String?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                }
                val _tmpApplicationId: String?
                if (_cursor.isNull(_cursorIndexOfApplicationId)) {
                    _tmpApplicationId = null
                } else {
                    _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId)
                }
                val _tmpMenuCategoryId: String?
                if (_cursor.isNull(_cursorIndexOfMenuCategoryId)) {
                    _tmpMenuCategoryId = null
                } else {
                    _tmpMenuCategoryId = _cursor.getString(_cursorIndexOfMenuCategoryId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                // Name and description are stored as text and turned into TranslatedEntity by the
                // shared converter. It receives null when the column is NULL.
                val _tmpName_1: TranslatedEntity? = (__translatedEntityConverter as TranslatedEntityConverter).toTranslated(_tmpName)
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpDescription_1: TranslatedEntity? = (__translatedEntityConverter as TranslatedEntityConverter).toTranslated(_tmpDescription)
                val _tmpImageUri: String?
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri)
                }
                val _tmpPrice: Double?
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                }
                val _tmpPrices: String?
                if (_cursor.isNull(_cursorIndexOfPrices)) {
                    _tmpPrices = null
                } else {
                    _tmpPrices = _cursor.getString(_cursorIndexOfPrices)
                }
                // The prices text is parsed into a LocationPrice list by the converter, while the
                // plain price column above stays a nullable Double.
                val _tmpPrices_1: List<LocationPrice>? = (__locationPriceListConverter as LocationPriceListConverter).toLocationPriceList(_tmpPrices)
                val _tmpDisplayOrder: Int?
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder)
                }
                // must_be_customized and is_combo are read without an isNull check, unlike the
                // columns around them. Any nonzero integer, such as 1 or 2, becomes true.
                val _tmpMustBeCustomized: Boolean
                val _tmp: Int = _cursor.getInt(_cursorIndexOfMustBeCustomized)
                _tmpMustBeCustomized = _tmp != 0
                val _tmpIsCombo: Boolean
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfIsCombo)
                _tmpIsCombo = _tmp_1 != 0
                // enabled and the two disable_for columns stay nullable Int rather than Boolean,
                // so NULL remains distinct from 0.
                val _tmpEnabled: Int?
                if (_cursor.isNull(_cursorIndexOfEnabled)) {
                    _tmpEnabled = null
                } else {
                    _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled)
                }
                val _tmpDisableForPickup: Int?
                if (_cursor.isNull(_cursorIndexOfDisableForPickup)) {
                    _tmpDisableForPickup = null
                } else {
                    _tmpDisableForPickup = _cursor.getInt(_cursorIndexOfDisableForPickup)
                }
                val _tmpDisableForDelivery: Int?
                if (_cursor.isNull(_cursorIndexOfDisableForDelivery)) {
                    _tmpDisableForDelivery = null
                } else {
                    _tmpDisableForDelivery = _cursor.getInt(_cursorIndexOfDisableForDelivery)
                }
                val _tmpExcludedLocations: String?
                if (_cursor.isNull(_cursorIndexOfExcludedLocations)) {
                    _tmpExcludedLocations = null
                } else {
                    _tmpExcludedLocations = _cursor.getString(_cursorIndexOfExcludedLocations)
                }
                // The three list columns share one StringListConverter, and each is parsed on its
                // own.
                val _tmpExcludedLocations_1: List<String>? = (__stringListConverter as StringListConverter).toStringList(_tmpExcludedLocations)
                val _tmpOutOfStockLocations: String?
                if (_cursor.isNull(_cursorIndexOfOutOfStockLocations)) {
                    _tmpOutOfStockLocations = null
                } else {
                    _tmpOutOfStockLocations = _cursor.getString(_cursorIndexOfOutOfStockLocations)
                }
                val _tmpOutOfStockLocations_1: List<String>? = (__stringListConverter as StringListConverter).toStringList(_tmpOutOfStockLocations)
                val _tmpExcludedApps: String?
                if (_cursor.isNull(_cursorIndexOfExcludedApps)) {
                    _tmpExcludedApps = null
                } else {
                    _tmpExcludedApps = _cursor.getString(_cursorIndexOfExcludedApps)
                }
                val _tmpExcludedApps_1: List<String>? = (__stringListConverter as StringListConverter).toStringList(_tmpExcludedApps)
                val _tmpCalories: String?
                if (_cursor.isNull(_cursorIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _cursor.getString(_cursorIndexOfCalories)
                }
                val _tmpCalorieCount: Int?
                if (_cursor.isNull(_cursorIndexOfCalorieCount)) {
                    _tmpCalorieCount = null
                } else {
                    _tmpCalorieCount = _cursor.getInt(_cursorIndexOfCalorieCount)
                }
                // The !! on the first three ids throws NullPointerException for a row with NULL
                // there, which ends the whole call. The WHERE clause already excludes NULL
                // application_id and menu_category_id, so among matched rows only a NULL id can
                // trigger it. The finally below still closes the cursor.
                _item = MenuItemEntity(_tmpId!!,_tmpApplicationId!!,_tmpMenuCategoryId!!,_tmpName_1,_tmpDescription_1,_tmpImageUri,_tmpPrice,_tmpPrices_1,_tmpDisplayOrder,_tmpMustBeCustomized,_tmpIsCombo,_tmpEnabled,_tmpDisableForPickup,_tmpDisableForDelivery,_tmpExcludedLocations_1,_tmpOutOfStockLocations_1,_tmpExcludedApps_1,_tmpCalories,_tmpCalorieCount)
                _result.add(_item)
            }
            return _result
        } finally {
            // The cursor is closed and the statement released back to Room's pool on both the
            // return path and the throw path. Neither may be used afterwards.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Binds and maps a row the same way as getItemsByCategory, but LIMIT 1 and moveToFirst read at
     * most one row. No match, or a null argument, gives null. If several rows in one application
     * share the id, SQLite returns one of them in no defined order.
     */
    fun getItemById(applicationId: String?, id: String?): MenuItemEntity? {
        val _sql: String = "SELECT * FROM menu_items_entity WHERE application_id = ? AND id = ? LIMIT 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        if (applicationId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, applicationId)
        }
        _argIndex = 2
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        (__db as RoomDatabase).assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db as RoomDatabase, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
            val _cursorIndexOfMenuCategoryId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_category_id")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfImageUri: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri")
            val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfPrices: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "prices")
            val _cursorIndexOfDisplayOrder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order")
            val _cursorIndexOfMustBeCustomized: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "must_be_customized")
            val _cursorIndexOfIsCombo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "is_combo")
            val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
            val _cursorIndexOfDisableForPickup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_pickup")
            val _cursorIndexOfDisableForDelivery: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_for_delivery")
            val _cursorIndexOfExcludedLocations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_locations")
            val _cursorIndexOfOutOfStockLocations: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_stock_locations")
            val _cursorIndexOfExcludedApps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_apps")
            val _cursorIndexOfCalories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "calories")
            val _cursorIndexOfCalorieCount: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie_count")
            val _result: MenuItemEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                }
                val _tmpApplicationId: String?
                if (_cursor.isNull(_cursorIndexOfApplicationId)) {
                    _tmpApplicationId = null
                } else {
                    _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId)
                }
                val _tmpMenuCategoryId: String?
                if (_cursor.isNull(_cursorIndexOfMenuCategoryId)) {
                    _tmpMenuCategoryId = null
                } else {
                    _tmpMenuCategoryId = _cursor.getString(_cursorIndexOfMenuCategoryId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpName_1: TranslatedEntity? = (__translatedEntityConverter as TranslatedEntityConverter).toTranslated(_tmpName)
                val _tmpDescription: String?
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                }
                val _tmpDescription_1: TranslatedEntity? = (__translatedEntityConverter as TranslatedEntityConverter).toTranslated(_tmpDescription)
                val _tmpImageUri: String?
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri)
                }
                val _tmpPrice: Double?
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null
                } else {
                    _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                }
                val _tmpPrices: String?
                if (_cursor.isNull(_cursorIndexOfPrices)) {
                    _tmpPrices = null
                } else {
                    _tmpPrices = _cursor.getString(_cursorIndexOfPrices)
                }
                val _tmpPrices_1: List<LocationPrice>? = (__locationPriceListConverter as LocationPriceListConverter).toLocationPriceList(_tmpPrices)
                val _tmpDisplayOrder: Int?
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                    _tmpDisplayOrder = null
                } else {
                    _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder)
                }
                val _tmpMustBeCustomized: Boolean
                val _tmp: Int = _cursor.getInt(_cursorIndexOfMustBeCustomized)
                _tmpMustBeCustomized = _tmp != 0
                val _tmpIsCombo: Boolean
                val _tmp_1: Int = _cursor.getInt(_cursorIndexOfIsCombo)
                _tmpIsCombo = _tmp_1 != 0
                val _tmpEnabled: Int?
                if (_cursor.isNull(_cursorIndexOfEnabled)) {
                    _tmpEnabled = null
                } else {
                    _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled)
                }
                val _tmpDisableForPickup: Int?
                if (_cursor.isNull(_cursorIndexOfDisableForPickup)) {
                    _tmpDisableForPickup = null
                } else {
                    _tmpDisableForPickup = _cursor.getInt(_cursorIndexOfDisableForPickup)
                }
                val _tmpDisableForDelivery: Int?
                if (_cursor.isNull(_cursorIndexOfDisableForDelivery)) {
                    _tmpDisableForDelivery = null
                } else {
                    _tmpDisableForDelivery = _cursor.getInt(_cursorIndexOfDisableForDelivery)
                }
                val _tmpExcludedLocations: String?
                if (_cursor.isNull(_cursorIndexOfExcludedLocations)) {
                    _tmpExcludedLocations = null
                } else {
                    _tmpExcludedLocations = _cursor.getString(_cursorIndexOfExcludedLocations)
                }
                val _tmpExcludedLocations_1: List<String>? = (__stringListConverter as StringListConverter).toStringList(_tmpExcludedLocations)
                val _tmpOutOfStockLocations: String?
                if (_cursor.isNull(_cursorIndexOfOutOfStockLocations)) {
                    _tmpOutOfStockLocations = null
                } else {
                    _tmpOutOfStockLocations = _cursor.getString(_cursorIndexOfOutOfStockLocations)
                }
                val _tmpOutOfStockLocations_1: List<String>? = (__stringListConverter as StringListConverter).toStringList(_tmpOutOfStockLocations)
                val _tmpExcludedApps: String?
                if (_cursor.isNull(_cursorIndexOfExcludedApps)) {
                    _tmpExcludedApps = null
                } else {
                    _tmpExcludedApps = _cursor.getString(_cursorIndexOfExcludedApps)
                }
                val _tmpExcludedApps_1: List<String>? = (__stringListConverter as StringListConverter).toStringList(_tmpExcludedApps)
                val _tmpCalories: String?
                if (_cursor.isNull(_cursorIndexOfCalories)) {
                    _tmpCalories = null
                } else {
                    _tmpCalories = _cursor.getString(_cursorIndexOfCalories)
                }
                val _tmpCalorieCount: Int?
                if (_cursor.isNull(_cursorIndexOfCalorieCount)) {
                    _tmpCalorieCount = null
                } else {
                    _tmpCalorieCount = _cursor.getInt(_cursorIndexOfCalorieCount)
                }
                // A row is present, so the result is the mapped entity, under the same !! rules as
                // in getItemsByCategory.
                _result = MenuItemEntity(_tmpId!!,_tmpApplicationId!!,_tmpMenuCategoryId!!,_tmpName_1,_tmpDescription_1,_tmpImageUri,_tmpPrice,_tmpPrices_1,_tmpDisplayOrder,_tmpMustBeCustomized,_tmpIsCombo,_tmpEnabled,_tmpDisableForPickup,_tmpDisableForDelivery,_tmpExcludedLocations_1,_tmpOutOfStockLocations_1,_tmpExcludedApps_1,_tmpCalories,_tmpCalorieCount)
            } else {
                // No row matched, so the result is null rather than an exception.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
