/*
 * Holds five untyped Object fields whose meaning depends on which constructor filled them, plus
 * methods that cast those same fields to different types. The AppDatabase constructor wires
 * menu_categories storage, with variant 3 upsert and delete adapters and two shared DELETE
 * statements; deleteByApplicationId then uses those. Other methods reuse the fields as inputs to
 * build a Firebase InstallationResponse, an Execution record or Play services ClientSettings. The
 * three-argument constructor stores the objects that getOwnerModule and getTypeSystem read. A
 * method throws ClassCastException when a field it reads holds an object of another type.
 */
package app.database.dao;

import android.accounts.Account;

import com.ixravel.database.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import mm.a0;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

import java.util.Set;

import report.AppExitInfo;
import report.ExceptionInfo;
import report.Execution;
import report.ExecutionSignal;
import report.FrameList;

import qp.c0_2;

public final class MenuDao {
    public Object deleteByApplicationQuery;
    public Object database;
    public Object entityUpsertAdapter;
    public Object entityDeleteAdapter;
    public Object deleteAllQuery;

    /**
     * Maps fields to builder setters: database as the URI, entityUpsertAdapter as the FID,
     * entityDeleteAdapter as the refresh token, deleteAllQuery as the auth token and
     * deleteByApplicationQuery as the response code.
     */
    public final InstallationResponse buildResponse() {
        return InstallationResponse.builder().setUri((String) database).setFid((String) entityUpsertAdapter).setRefreshToken((String) entityDeleteAdapter).setAuthToken((TokenResult) deleteAllQuery).setResponseCode((InstallationResponse.ResponseCode) deleteByApplicationQuery).build();
    }

    /**
     * Only the value 2 sets anything: deleteByApplicationQuery becomes SignInOptions.zaa, which
     * buildClientSettings later passes on. Any other value leaves all five fields null.
     */
    public MenuDao(int i) {
        if (i != 2) {
            return;
        }
        deleteByApplicationQuery = SignInOptions.zaa;
    }

    /**
     * Variant 3 points both adapters at menu_categories. Variants 0 and 1 of
     * MenuCategoryDeleteQuery give the delete-all and delete-by-application_id statements.
     */
    public MenuDao(AppDatabase appDatabase) {
        database = appDatabase;
        entityUpsertAdapter = new EntityUpsertAdapter(this, appDatabase, 3);
        entityDeleteAdapter = new EntityDeleteAdapter(this, appDatabase, 3);
        deleteAllQuery = new MenuCategoryDeleteQuery(appDatabase, 0);
        deleteByApplicationQuery = new MenuCategoryDeleteQuery(appDatabase, 1);
    }

    /**
     * After the null checks, the lazy delegate is kept in two fields, and deleteByApplicationQuery
     * receives a new a0 built from this object and the resolver.
     */
    public MenuDao(bq.a_2 components, bq.g_2 typeParameterResolver, kotlin.Lazy delegateForDefaultTypeQualifiers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(components, "components");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.database = components;
        this.entityUpsertAdapter = typeParameterResolver;
        this.entityDeleteAdapter = delegateForDefaultTypeQualifiers;
        this.deleteAllQuery = (kotlin.Lazy) delegateForDefaultTypeQualifiers;
        this.deleteByApplicationQuery = new a0(this, (bq.g_2) typeParameterResolver);
    }

    /**
     * Only signal (deleteAllQuery) and binaries (deleteByApplicationQuery) are checked. Each
     * missing one appends its name, so with both null the message reads "Missing required
     * properties: signal binaries". The other three fields may be null.
     */
    public final Execution buildExecution() {
        String missing = "";
        if ((ExecutionSignal) this.deleteAllQuery == null) {
            missing = missing + " signal";
        }
        if ((FrameList) this.deleteByApplicationQuery == null) {
            missing = missing + " binaries";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new Execution((FrameList) this.database, (ExceptionInfo) this.entityUpsertAdapter, (AppExitInfo) this.entityDeleteAdapter, (ExecutionSignal) this.deleteAllQuery, (FrameList) this.deleteByApplicationQuery);
    }

    @SuppressWarnings("unchecked")
    public final ClientSettings buildClientSettings() {
        // The third to fifth constructor arguments are fixed as null, 0 and null. The scope set
        // comes from entityUpsertAdapter through an unchecked cast.
        return new ClientSettings((Account) this.database, (Set<Scope>) this.entityUpsertAdapter, null, 0, null, (String) this.entityDeleteAdapter, (String) this.deleteAllQuery, (SignInOptions) this.deleteByApplicationQuery);
    }

    /**
     * Valid only after the AppDatabase constructor has filled database and
     * deleteByApplicationQuery. Room's assertNotSuspendingTransaction throws when called inside a
     * suspending transaction.
     */
    public final void deleteByApplicationId(String str) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // acquire() hands out the shared statement, which must be passed back to release; the
        // finally block does this. A null id binds NULL and so matches no row.
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.deleteByApplicationQuery).acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        ((RoomDatabase) this.database).beginTransaction();
        // The finally block always ends the transaction and releases the statement, even if
        // execution throws. Work is committed only when setTransactionSuccessful() is reached.
        try {
            // Returns the number of deleted rows, which this method discards.
            acquire.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteByApplicationQuery).release(acquire);
        }
    }

    /**
     * Valid only after the three-argument constructor, when database holds the bq.a_2 components;
     * otherwise the cast throws.
     */
    public final c0_2 getOwnerModule() {
        return ((bq.a_2) this.database).o;
    }

    public final er.t_2 getTypeSystem() {
        return ((bq.a_2) this.database).a;
    }
}
