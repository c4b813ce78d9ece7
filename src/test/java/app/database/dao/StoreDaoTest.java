package app.database.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.StoreDb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreDaoTest {
    private AppDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    // StoreSelectionPresenter.loadStores reads the first page from the database only while this count is not 0.
    @Test
    public void storedStoresAreCountedPerApplicationUntilDeleted() {
        // Two stores under "app" and one under "other", so counting and deleting can be seen to
        // stay within one application.
        db.storeDao().insertAll(store("s1", "app"), store("s2", "app"), store("s3", "other"));

        assertEquals(2, db.storeDao().databaseCount("app"));
        assertEquals("s3", db.storeDao().findByApplicationId("other").get(0).id);

        // Deleting "app" leaves the count for "other" at 1.
        db.storeDao().deleteByApplicationId("app");
        assertEquals(0, db.storeDao().databaseCount("app"));
        assertEquals(1, db.storeDao().databaseCount("other"));
    }

    /**
     * A minimal row whose data is an empty JSON object.
     */
    private static StoreDb store(String id, String applicationId) {
        StoreDb store = new StoreDb();
        store.id = id;
        store.applicationId = applicationId;
        store.data = "{}";
        return store;
    }
}
