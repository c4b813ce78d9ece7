// Stand-in for a library-internal class that the first commit names but doesn't hold (datatransport's SQLiteEventStore, whose database getter and locked-database retry are not public); only the members the project's code calls.
package app.storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Callable;
import java.util.function.Function;

/** An event store's database, guarding critical sections with a transaction on it. */
public class StorageCache implements SynchronizationGuard {
    private final SQLiteDatabase database;

    public StorageCache(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the section in a transaction, committed only when it returns normally. */
    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        database.beginTransaction();
        try {
            T result = criticalSection.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public <T> T setCallback(CriticalSection<T> criticalSection) {
        return runCriticalSection(criticalSection);
    }

    /** Runs the producer; a locked database is handed to onLocked, whose result is returned. */
    public <T> T execute(Callable<T> producer, Function<Throwable, T> onLocked) {
        try {
            // Tried once here; SQLiteEventStore retries a locked database until its lock timeout
            // before calling onLocked.
            return producer.call();
        } catch (SQLiteDatabaseLockedException e) {
            return onLocked.apply(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
