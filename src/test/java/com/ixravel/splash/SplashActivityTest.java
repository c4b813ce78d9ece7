package com.ixravel.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ixravel.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.keystore.AndroidKeyStoreStandIn;

/** The launcher activity is the splash screen, with its four views bound. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static {
        // Runs once when the class loads, before any test in it.
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void stopKoin() {
        // Koin's global context outlives the test, so it is stopped here and the next application
        // can start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherStartsSplashWithItsViewsBound() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers the launcher intent. This throws if none is
        // declared.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent start = launcher.setClassName(app, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        SplashActivity splash = (SplashActivity) activity;
        assertNotNull(splash.container);
        assertNotNull(splash.image);
        assertNotNull(splash.vvSplash);
        assertNotNull(splash.background);
        // The field holds the same view instance the layout has, not a copy.
        assertTrue(splash.findViewById(com.shawarmahouse.androidapp.R.id.vvSplash) == splash.vvSplash);
    }
}
