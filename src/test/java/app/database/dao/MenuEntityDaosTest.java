package app.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;
import com.ixravel.database.entities.TranslatedEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuEntityDaosTest {
    private AppDatabase db;

    @Before
    public void open() {
        // A new in-memory database for each test, discarded by close(). Main-thread queries are
        // allowed because the DAOs are called directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void menuCategoriesAreStoredAndReadBackPerApplication() {
        MenuCategoryDao dao = new MenuCategoryDao(db);
        // A category of application "app" with an English name only. The 2 is read back as the
        // display order, and the list of excluded locations comes back as the same list.
        dao.insertAll(new MenuCategoryEntity("c1", "app", new TranslatedEntity("Wraps", null, null), "img", 2, 1,
                Arrays.asList("loc1", "loc2"), Collections.<String>emptyList()));

        // Lookups are scoped by application: the same id under "other" gives null, and existence
        // is checked per application.
        MenuCategoryEntity read = dao.findByApplicationAndId("app", "c1");
        assertEquals("Wraps", read.getName().getEnglish());
        assertEquals(Arrays.asList("loc1", "loc2"), read.getExcludedLocations());
        assertEquals(Integer.valueOf(2), read.getDisplayOrder());
        assertTrue(dao.existsByApplicationId("app"));
        assertFalse(dao.existsByApplicationId("other"));
        assertNull(dao.findByApplicationAndId("other", "c1"));
    }

    @Test
    public void nullTextColumnsReadBackAsNull() {
        // Raw SQL sets only id and application_id. The name and list columns stay NULL and must
        // read back as null, not as empty values.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO menu_categories_entity (id, application_id) VALUES (?, ?)", new Object[]{"c2", "app"});

        MenuCategoryEntity read = new MenuCategoryDao(db).findByApplicationId("app").get(0);
        assertNull(read.getName());
        assertNull(read.getExcludedLocations());
        assertNull(read.getExcludedApps());
    }

    @Test
    public void menuItemsAreListedByCategory() {
        MenuItemDao2 dao = new MenuItemDao2(db);
        // Two items in different categories; listing "cat1" must return only i1.
        dao.insertAll(item("i1", "cat1"), item("i2", "cat2"));

        List<MenuItemEntity> inCat1 = dao.getItemsByCategory("app", "cat1");
        assertEquals(1, inCat1.size());
        assertEquals("i1", inCat1.get(0).getId());
        assertEquals("Shawarma", inCat1.get(0).getName().getEnglish());
        assertEquals("cat2", dao.getItemById("app", "i2").getMenuCategoryId());
        // getItemById is scoped by application as well.
        assertNull(dao.getItemById("other", "i2"));
    }

    /**
     * An item of application "app" in the given category, with the English name "Shawarma" and a
     * price of 12.5.
     */
    private static MenuItemEntity item(String id, String categoryId) {
        return new MenuItemEntity(id, "app", categoryId, new TranslatedEntity("Shawarma", null, null), null, null, 12.5,
                Collections.emptyList(), 1, false, false, 1, 0, 0, Collections.<String>emptyList(),
                Collections.<String>emptyList(), Collections.<String>emptyList(), null, null);
    }
}
