package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixravel.database.entities.IngredientDb;

/**
 * Data access for ingredients rows, the same way AllergenDao serves allergens: an upsert batch and
 * the delete of one application's rows.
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

    public void insertAll(IngredientDb... ingredients) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(ingredients);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteByApplicationId(String applicationId) {
        database.assertNotSuspendingTransaction();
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
}
