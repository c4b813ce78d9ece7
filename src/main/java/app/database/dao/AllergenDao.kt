/*
 * Serves three purposes through one set of six untyped fields, and the constructor decides which.
 * The Room constructor fills them with the database, two entity adapters and three pooled delete
 * statements. The activity constructor fills them with a popup menu anchored to a card. build()
 * reads them as the source values of a DeviceStats. deleteByApplicationId, getByIds and insertAll
 * cast the fields back to Room types at each use. Each method therefore needs the matching
 * constructor, because a field of another type makes its cast throw ClassCastException.
 */
package app.database.dao

import android.database.Cursor
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import app.background.PopupCallback
import app.widget.MenuCallback
import com.google.android.material.card.MaterialCardView
import com.ixravel.database.entities.AllergenDb
import org.koin.android.R
import report.DeviceStats
import java.util.ArrayList
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.DBUtil
import androidx.room.util.CursorUtil
import androidx.room.util.StringUtil
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter

class AllergenDao {
  /**
   * The Room constructor stores a RoomDatabase here and the popup constructor stores the
   * FragmentActivity; build() passes it on as Double? without checking it for null.
   */
  @JvmField
  var __db: Any? = null

  /**
   * Holds the EntityUpsertAdapter for Room or the MenuBuilder for the popup; insertAll casts it to
   * EntityInsertionAdapter, and build() reports it as batteryVelocity when null.
   */
  @JvmField
  var __upsertAdapterOfAllergenDb: Any? = null

  /**
   * Holds the EntityDeleteAdapter for Room or the anchor card for the popup.
   */
  @JvmField
  var __deleteAdapterOfAllergenDb: Any? = null

  /**
   * Holds AllergenDeleteQuery 0 for Room or the MenuPopupHelper for the popup.
   */
  @JvmField
  var __preparedStmtOfDeleteById: Any? = null

  /**
   * deleteByApplicationId acquires and releases its statement through this AllergenDeleteQuery 1.
   */
  @JvmField
  var __preparedStmtOfDeleteByApplicationId: Any? = null

  @JvmField
  var __preparedStmtOfDeleteByIds: Any? = null

  /**
   * Leaves every field null, so build() on such an instance throws "Missing required properties:
   * batteryVelocity proximityOn orientation ramUsed diskUsed".
   */
  constructor()

  constructor(activity: FragmentActivity, anchor: MaterialCardView) {
    this.__db = activity
    this.__deleteAdapterOfAllergenDb = anchor
    // The menu is created first because MenuPopupHelper takes it as the content it shows, and the
    // menu callback is attached to the menu itself.
    val menu = MenuBuilder(activity)
    this.__upsertAdapterOfAllergenDb = menu
    menu.setCallback(MenuCallback(this, 2))
    // false means the popup is not limited to overflow items, and its look comes from the
    // popupMenuStyle theme attribute with no fallback style resource.
    val popup = MenuPopupHelper(activity, menu, anchor, false, R.attr.popupMenuStyle, 0)
    this.__preparedStmtOfDeleteById = popup
    popup.setGravity(0)
    popup.setOnDismissListener(PopupCallback(this, 1))
  }

  /**
   * Wires the database, its upsert and delete adapters and three pooled statements, each
   * AllergenDeleteQuery picked by its index 0, 1 or 2.
   */
  constructor(database: RoomDatabase) {
    this.__db = database
    this.__upsertAdapterOfAllergenDb = EntityUpsertAdapter(this, database, 0)
    this.__deleteAdapterOfAllergenDb = EntityDeleteAdapter(this, database, 0)
    this.__preparedStmtOfDeleteById = AllergenDeleteQuery(database, 0)
    this.__preparedStmtOfDeleteByApplicationId = AllergenDeleteQuery(database, 1)
    this.__preparedStmtOfDeleteByIds = AllergenDeleteQuery(database, 2)
  }

  // Fails when one of the required device properties was never set.
  fun build(): DeviceStats {
    // Each null field appends its name with a leading space, so one string both detects and
    // reports the gaps. For example, when only the last two fields are null, the message is
    // "Missing required properties: ramUsed diskUsed".
    var missing: String
    if (__upsertAdapterOfAllergenDb == null) {
      missing = " batteryVelocity"
    } else {
      missing = ""
    }
    if (__deleteAdapterOfAllergenDb == null) {
      missing = missing + " proximityOn"
    }
    if (__preparedStmtOfDeleteById == null) {
      missing = missing + " orientation"
    }
    if (__preparedStmtOfDeleteByApplicationId == null) {
      missing = missing + " ramUsed"
    }
    if (__preparedStmtOfDeleteByIds == null) {
      missing = missing + " diskUsed"
    }
    if (!missing.isEmpty()) {
      throw IllegalStateException("Missing required properties:" + missing)
    }
    // Each field is cast to the type DeviceStats takes at that position, so a non-null field of
    // another type throws ClassCastException here.
    return DeviceStats(
        __db as Double?,
        __upsertAdapterOfAllergenDb as Int?,
        __deleteAdapterOfAllergenDb as Boolean?,
        __preparedStmtOfDeleteById as Int?,
        __preparedStmtOfDeleteByApplicationId as Long?,
        __preparedStmtOfDeleteByIds as Long?
    )
  }

  /**
   * Runs AllergenDeleteQuery 1 with applicationId in its first placeholder, and a null id binds
   * SQL NULL. The release is in finally, so the statement returns to its pool even if the delete
   * throws. In that case success is never marked and endTransaction rolls the change back.
   */
  fun deleteByApplicationId(applicationId: String?) {
    (__db as RoomDatabase).assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = (__preparedStmtOfDeleteByApplicationId as SharedSQLiteStatement).acquire()
    var _argIndex: Int = 1
    if (applicationId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, applicationId)
    }
    (__db as RoomDatabase).beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      (__db as RoomDatabase).setTransactionSuccessful()
    } finally {
      (__db as RoomDatabase).endTransaction()
      (__preparedStmtOfDeleteByApplicationId as SharedSQLiteStatement).release(_stmt)
    }
  }

  /**
   * Builds one placeholder per id. For three ids the SQL ends in "id IN (?,?,?)" with four
   * arguments: applicationId at 1 and the ids at 2, 3 and 4.
   */
  fun getByIds(applicationId: String?, ids: Array<String?>): ArrayList<AllergenDb> {
    val _stringBuilder: StringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM allergens WHERE application_id = ? AND id IN (")
    val _inputSize: Int = ids.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    val _sql: String = _stringBuilder.append(")").toString()
    val _argCount: Int = _inputSize + 1
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    if (applicationId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, applicationId)
    }
    _argIndex = 2
    // Ids fill positions from 2 in array order; a null element binds NULL, which an IN comparison
    // never matches.
    for (_item in ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    (__db as RoomDatabase).assertNotSuspendingTransaction()
    // maybeCopy is false, so the cursor is read as returned, and there is no cancellation signal.
    val _cursor: Cursor = DBUtil.query(__db as RoomDatabase, _statement, false, null)
    try {
      // Column positions are looked up once by name and throw if a column is absent, so the
      // allergens table must keep these five names.
      val _cursorIndexOfItemAllergenId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "item_allergen_id")
      val _cursorIndexOfApplicationId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id")
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfMenuItemId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_item_id")
      val _cursorIndexOfData: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "data")
      // Presized to the row count so the list does not grow while rows are added.
      val _result: ArrayList<AllergenDb> = ArrayList<AllergenDb>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item_1: AllergenDb
        _item_1 = AllergenDb()
        // Each column is null-checked before getString so that SQL NULL becomes a null field
        // rather than a read of a null value.
        if (_cursor.isNull(_cursorIndexOfItemAllergenId)) {
          _item_1.itemAllergenId = null
        } else {
          val _tmp: String
          _tmp = _cursor.getString(_cursorIndexOfItemAllergenId)
          _item_1.itemAllergenId = _tmp
        }
        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
          _item_1.applicationId = null
        } else {
          val _tmp_1: String
          _tmp_1 = _cursor.getString(_cursorIndexOfApplicationId)
          _item_1.applicationId = _tmp_1
        }
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null
        } else {
          val _tmp_2: String
          _tmp_2 = _cursor.getString(_cursorIndexOfId)
          _item_1.id = _tmp_2
        }
        if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
          _item_1.menuItemId = null
        } else {
          val _tmp_3: String
          _tmp_3 = _cursor.getString(_cursorIndexOfMenuItemId)
          _item_1.menuItemId = _tmp_3
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _item_1.data = null
        } else {
          val _tmp_4: String
          _tmp_4 = _cursor.getString(_cursorIndexOfData)
          _item_1.data = _tmp_4
        }
        _result.add(_item_1)
      }
      return _result
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the pooled query.
      _cursor.close()
      _statement.release()
    }
  }

  /** The country screen's name for insertAll of one. */
  fun insert(allergen: AllergenDb) = insertAll(allergen)

  /**
   * Inserts every entity in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and all of them roll back. With no arguments the transaction commits without changes.
   */
  fun insertAll(vararg allergens: AllergenDb) {
    (__db as RoomDatabase).assertNotSuspendingTransaction()
    (__db as RoomDatabase).beginTransaction()
    try {
      (__upsertAdapterOfAllergenDb as EntityInsertionAdapter<AllergenDb>).insert(allergens)
      (__db as RoomDatabase).setTransactionSuccessful()
    } finally {
      (__db as RoomDatabase).endTransaction()
    }
  }
}
