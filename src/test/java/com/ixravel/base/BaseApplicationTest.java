package com.ixravel.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixravel.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.dao.FacilityDao;
import app.database.dao.MenuItemDao;
import io.LogSession;
import l5.RequestCollector;
import stubs.keystore.AndroidKeyStoreStandIn;

/** The application named in the manifest starts and its onCreate runs to its end. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    static {
        // The static block installs this before the runner creates the manifest's application for
        // the first test.
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void stopKoin() {
        // The application starts Koin's global context. It is stopped after each test so the next
        // application can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void applicationFromManifestRunsOnCreateToTheEnd() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertNotNull(AppDatabase.getInstance().getOpenHelper().getWritableDatabase());
        assertNotNull(MenuItemDao.instance);
        // RequestCollector must be the first interceptor in the list.
        assertTrue(((java.util.List<?>) FacilityDao.instance.interceptors).get(0) instanceof RequestCollector);
        // the log session read R.raw.config and got its login
        assertNotNull(LogSession.config);
        assertNotNull(LogSession.login);
    }
}
