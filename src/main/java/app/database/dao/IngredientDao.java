package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixravel.database.entities.IngredientDb;

import java.util.ArrayList;

/**
 * Data access for ingredients rows, the same way AllergenDao serves allergens: an upsert batch and
 * the delete of one application's rows, and the lookup of one application's rows by id.
 */
public final class IngredientDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Object> insertAdapter;
    private final SharedSQLiteStatement deleteByApplicationQuery;

    public IngredientDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityUpsertAdapter(this, database, 2);
        this.deleteByApplicationQuery = new IngredientDeleteQuery(database, 1);
    }

    /** The country screen's name for insertAll of one. */
    public void insert(IngredientDb ingredient) {
        insertAll(ingredient);
    }

    public void insertAll(IngredientDb... ingredients) {
        // This blocking call is rejected inside a suspending transaction, so the check comes
        // before beginTransaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole batch is one transaction. If any row throws, setTransactionSuccessful is
            // skipped and every row rolls back.
            insertAdapter.insert(ingredients);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteByApplicationId(String applicationId) {
        database.assertNotSuspendingTransaction();
        // The statement is shared between calls and is released in finally, so the next caller can
        // acquire it even after a failure.
        SupportSQLiteStatement statement = deleteByApplicationQuery.acquire();
        if (applicationId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, applicationId);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByApplicationQuery.release(statement);
        }
    }

    public ArrayList<IngredientDb> getByIds(String applicationId, String[] ids) {
        StringBuilder sql = StringUtil.newStringBuilder().append("SELECT * FROM ingredients WHERE application_id = ? AND id IN (");
        // One placeholder goes in per id. Three ids give "IN (?,?,?)" and four bound arguments in
        // all, counting the application id.
        StringUtil.appendPlaceholders(sql, ids.length);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), ids.length + 1);
        // A null applicationId binds NULL, and "application_id = NULL" is never true in SQL, so
        // the result is then empty.
        if (applicationId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, applicationId);
        }
        // Ids start at index 2 because index 1 holds the application id.
        int index = 2;
        for (String id : ids) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, id);
            }
            index++;
        }
        database.assertNotSuspendingTransaction();
        // The assertion above must come before the query, as in the other methods.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int itemIngredientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_ingredient_id");
            int applicationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "application_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int menuItemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menu_item_id");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            // The list is sized to the row count so it does not grow while rows are read.
            ArrayList<IngredientDb> result = new ArrayList<>(cursor.getCount());
            // A duplicated id in ids still yields each matching row only once, as IN does not
            // repeat rows.
            while (cursor.moveToNext()) {
                IngredientDb row = new IngredientDb();
                row.itemIngredientId = cursor.isNull(itemIngredientIdIndex) ? null : cursor.getString(itemIngredientIdIndex);
                row.applicationId = cursor.isNull(applicationIdIndex) ? null : cursor.getString(applicationIdIndex);
                row.id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                row.menuItemId = cursor.isNull(menuItemIdIndex) ? null : cursor.getString(menuItemIdIndex);
                row.data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                result.add(row);
            }
            return result;
        } finally {
            // The cursor is closed and the query released even when getColumnIndexOrThrow finds a
            // column missing.
            cursor.close();
            query.release();
        }
    }
}
