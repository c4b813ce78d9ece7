package app.database.dao;

import android.accounts.Account;

import com.ixravel.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import mm.a0;

import qc.f1_2;
import qc.g1_2;
import qc.j0_2;
import qc.s1_2;
import qc.x0_2;

import qp.c0_2;

/**
 * The five untyped fields are reused by each constructor for unrelated types, and each build or
 * getter method casts them; calling a method that does not match the constructor used throws
 * ClassCastException.
 */
public final class MenuDao {
    public Object deleteByApplicationQuery;
    public Object database;
    public Object entityUpsertAdapter;
    public Object entityDeleteAdapter;
    public Object deleteAllQuery;

    public final ld.a_2 buildResponse() {
        return new ld.a_2((String) database, (String) entityUpsertAdapter, (String) entityDeleteAdapter, (ld.b_2) deleteAllQuery, (ld.d_2) deleteByApplicationQuery);
    }

    /**
     * Only the value 2 sets a field; any other value leaves all fields null.
     */
    public MenuDao(int i) {
        if (i != 2) {
            return;
        }
        deleteByApplicationQuery = w9.a_2.a;
    }

    /**
     * Wiring for the menu_categories table: variant 3 in both adapters picks that table, and
     * deleteByApplicationQuery is the filtered delete.
     */
    public MenuDao(AppDatabase appDatabase) {
        database = appDatabase;
        entityUpsertAdapter = new EntityUpsertAdapter(this, appDatabase, 3);
        entityDeleteAdapter = new EntityDeleteAdapter(this, appDatabase, 3);
        deleteAllQuery = new MenuCategoryDeleteQuery(appDatabase, 0);
        deleteByApplicationQuery = new MenuCategoryDeleteQuery(appDatabase, 1);
    }

    public MenuDao(bq.a_2 components, bq.g_2 typeParameterResolver, no.i_2 delegateForDefaultTypeQualifiers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(components, "components");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.database = components;
        this.entityUpsertAdapter = typeParameterResolver;
        this.entityDeleteAdapter = delegateForDefaultTypeQualifiers;
        // The same object is stored in two fields under different casts.
        this.deleteAllQuery = (no.i_2) delegateForDefaultTypeQualifiers;
        this.deleteByApplicationQuery = new a0(this, (bq.g_2) typeParameterResolver);
    }

    /**
     * The signal and binaries fields must be set, or this throws listing each missing one, for
     * example "Missing required properties: signal binaries".
     */
    public final j0_2 buildExecution() {
        String missing = "";
        if ((g1_2) this.deleteAllQuery == null) {
            missing = missing + " signal";
        }
        if ((s1_2) this.deleteByApplicationQuery == null) {
            missing = missing + " binaries";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new j0_2((s1_2) this.database, (f1_2) this.entityUpsertAdapter, (x0_2) this.entityDeleteAdapter, (g1_2) this.deleteAllQuery, (s1_2) this.deleteByApplicationQuery);
    }

    public final r8.g_2 buildClientSettings() {
        return new r8.g_2((Account) this.database, (t.g_2) this.entityUpsertAdapter, (String) this.entityDeleteAdapter, (String) this.deleteAllQuery, (w9.a_2) this.deleteByApplicationQuery);
    }

    /**
     * Requires the AppDatabase constructor; the statement is acquired and bound before the
     * transaction opens.
     */
    public final void deleteByApplicationId(String str) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.deleteByApplicationQuery).acquire();
        // A null id binds NULL, and since "= NULL" never matches in SQL, no rows are deleted.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        ((RoomDatabase) this.database).beginTransaction();
        // The finally block always ends the transaction and releases the statement, even if
        // execution throws. Work is committed only when setTransactionSuccessful() is reached.
        try {
            acquire.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteByApplicationQuery).release(acquire);
        }
    }

    public final c0_2 getOwnerModule() {
        return ((bq.a_2) this.database).o;
    }

    public final er.t_2 getTypeSystem() {
        return ((bq.a_2) this.database).a;
    }
}
