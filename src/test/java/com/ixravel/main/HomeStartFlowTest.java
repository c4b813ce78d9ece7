package com.ixravel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.browser.PDFViewActivity;
import com.ixravel.language.LanguageActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.onboarding.views.OnboardingActivity;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

import app.api.SessionPrefs;
import app.network2.NoConnectionDialog;
import app.data.AppCache;
import standin.AppStart;

/** The "home" start screens as a new user meets them after the splash (shared/parts/jobs.md "home"). */
@RunWith(RobolectricTestRunner.class)
public class HomeStartFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        // AppCache outlives a test's application: its preferences go back to a new install's
        AppCache.getInstance().prefs.edit().clear().commit();
        start.stop();
    }

    /** Splash -> language: picks Arabic and proceeds; returns the screen the language screen hands on to. */
    private Intent pickArabic(Path data) throws Exception {
        // start.run gives back the intent the splash started, and the language screen is built
        // from it.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(data)).setup().get();
        language.findViewById(R.id.arabic).performClick();
        language.findViewById(R.id.proceed).performClick();
        // This returns the intent the language screen starts after proceed.
        return AppStart.nextScreen(4000);
    }

    /** ... -> onboarding: Continue through its pages; returns the main screen it hands on to. */
    private MainActivity reachMain(Path data) throws Exception {
        // Two Continue taps: the first moves to page 1, and the second leaves onboarding, as
        // onboardingPagesLeadToTheMenuStartScreen checks.
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, pickArabic(data)).setup().get();
        onboarding.findViewById(R.id.proceed).performClick();
        onboarding.findViewById(R.id.proceed).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStart.nextScreen(4000)).setup().get();
        // The main screen's load is allowed to run, then the welcome popup is closed so the drawer
        // and toolbar can take clicks.
        AppStart.nextScreen(1500);
        AppStart.closePopup(main);
        return main;
    }

    @Test
    public void pickedLanguageIsSavedAndOnboardingFollows() throws Exception {
        Intent next = pickArabic(null);

        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("forceLocation"));
        assertEquals("ar-sa", SessionPrefs.getInstance().getLanguage());
        // The language screen also stores a "Language" flag in AppCache's preferences.
        assertTrue(AppCache.getInstance().prefs.getBoolean("Language", false));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void proceedRegistersTheDeviceAndGoesStraightToMainOnceOnboardingWasSeen() throws Exception {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(null)).setup().get();
        // the push token as FirebaseService.onNewToken keeps it, and the flag OnboardingActivity's Continue sets
        app.data.SecurePrefs.getInstance().prefs.edit().putString("firebase", "fcm-1").commit();
        AppCache.getInstance().prefs.edit().putBoolean("Onboarding", true).commit();
        language.findViewById(R.id.proceed).performClick();

        java.lang.reflect.Field field = standin.Server.class.getDeclaredField("devices");
        field.setAccessible(true);
        java.util.Map<String, JsonObject> devices = (java.util.Map<String, JsonObject>) field.get(start.server);
        // The token and this install's unique id must both reach the same device record.
        AppStart.waitFor(() -> devices.values().stream().anyMatch(d -> d.toString().contains("\"fcm-1\"")
                && d.toString().contains(app.data.SecurePrefs.getInstance().getUniqueId())));
        Intent next = AppStart.nextScreen(4000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("home", false));
        // stop() clears only AppCache's preferences, so the token put in SecurePrefs is removed
        // here.
        app.data.SecurePrefs.getInstance().prefs.edit().remove("firebase").commit();
    }

    @Test
    public void backCannotSkipTheLanguageOrOnboardingScreens() throws Exception {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, start.run(null)).setup().get();
        // the concept's languages are offered as rows that hold their name; French, which it doesn't list, is not
        assertTrue(language.findViewById(R.id.english).getHeight() > 0);
        assertTrue(language.findViewById(R.id.english_label).isShown());
        assertEquals("English", ((TextView) language.findViewById(R.id.english_label)).getText().toString());
        assertFalse(language.findViewById(R.id.french_label).isShown());
        // Back on the language screen goes to the home screen (CATEGORY_HOME) instead of
        // finishing, so the screen cannot be skipped.
        language.onBackPressed();
        Intent home = shadowOf(language).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(language.isFinishing());

        language.findViewById(R.id.proceed).performClick();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, AppStart.nextScreen(4000)).setup().get();
        assertEquals("Continue", ((TextView) onboarding.findViewById(R.id.proceed)).getText().toString());
        ViewPager2 pages = onboarding.findViewById(R.id.view_pager);
        onboarding.findViewById(R.id.proceed).performClick();
        onboarding.onBackPressed();
        // Back on page 1 returns to page 0. Back on page 0 then goes home, as on the language
        // screen.
        assertEquals(0, pages.getCurrentItem());
        onboarding.onBackPressed();
        assertTrue(shadowOf(onboarding).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void onboardingPagesLeadToTheMenuStartScreen() throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, pickArabic(null)).setup().get();
        // in the language picked, from the content the splash loaded
        assertEquals("متابعة", ((TextView) onboarding.findViewById(R.id.proceed)).getText().toString());
        onboarding.findViewById(R.id.proceed).performClick();
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) onboarding.findViewById(R.id.view_pager)).getCurrentItem());

        onboarding.findViewById(R.id.proceed).performClick();
        Intent next = AppStart.nextScreen(4000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("home", false));
        // Reaching the main screen leaves the onboarding flag set, so the next start skips
        // onboarding.
        assertTrue(AppCache.getInstance().isOnboarding());

        // the splash set quick-order mode (MODE_KEY 1) and the stand-in's home design is "default"
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the backend's welcome popup shows over the menu
        AppStart.closePopup(main);
        assertEquals(R.id.nav_menu, main.navController.getCurrentDestination().getId());
        assertEquals("تسجيل الدخول", main.binding.getSidebar().signin.getText().toString());
        // the menu screen's load (a worker thread) ends before the next test's start
        AppStart.nextScreen(1500);
    }

    @Test
    public void drawerOpensTheServersCmsPageInTheBrowser() throws Exception {
        MainActivity main = reachMain(null);
        // the toolbar shows the cart's icon, not the view-only tag (not a menu-only app) or close
        app.ui.binding.MainToolbarBinding bar = main.binding.getMainToolbar();
        assertTrue(bar.cartIcon.isShown() && bar.cartIcon.getHeight() > 0);
        assertFalse(bar.viewOnlyLabel.isShown());
        assertFalse(bar.closeButton.isShown());
        TextView label = main.binding.getSidebar().caloriesPageLabel;
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("\u0645\u0646 \u0646\u062d\u0646", label.getText().toString());

        label.performClick();
        Intent page = AppStart.nextScreen(2000);
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // A cms page whose url is not a PDF opens in BrowserActivity, with the url as its "url"
        // extra.
        assertEquals("https://shop.example/about-us", page.getStringExtra("url"));
    }

    @Test
    public void drawerOpensAPdfCmsPageInThePdfViewer() throws Exception {
        // Only the first cms page's url changes, to a .pdf one. The same drawer label then has to
        // open the PDF viewer instead of the browser.
        Path file = AppStart.data(data -> {
            data.getAsJsonArray("cms-pages").get(0).getAsJsonObject().getAsJsonObject("attributes")
                    .addProperty("url", "https://shop.example/menu.pdf");
        });

        MainActivity main = reachMain(file);
        main.binding.getSidebar().caloriesPageLabel.performClick();
        Intent page = AppStart.nextScreen(2000);
        assertEquals(PDFViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://shop.example/menu.pdf", page.getStringExtra("url"));
    }

    @Test
    public void drawerHistoryAndPromotionsOpenTheirScreensAndTheLanguageSwitchRestarts() throws Exception {
        MainActivity main = reachMain(null);
        com.ixravel.payment.PaymentFlowTest.guestWithTwoBurgersForPickup();
        main.binding.getSidebar().history.performClick();
        AppStart.idle(500);
        assertEquals(R.id.nav_orders, main.navController.getCurrentDestination().getId());
        // This pops back so promotions opens from the menu screen, not from order history.
        main.navController.popBackStack();
        main.binding.getSidebar().promotions.performClick();
        AppStart.idle(500);
        assertEquals(R.id.nav_promotions, main.navController.getCurrentDestination().getId());

        ((View) main.binding.getSidebar().language.englishOption).performClick();
        Intent restart = AppStart.nextScreen(2000);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("fromChangeLanguage", false));
        assertEquals("en-us", SessionPrefs.getInstance().getLanguage());
        // The language switch finishes the old main screen, and the new one starts with
        // "fromChangeLanguage".
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOrderIdExtraOpensTheOrdersDetails() throws Exception {
        MainActivity first = reachMain(null);
        // PaymentRunnable comes back to the main screen this way once a payment went through
        Intent paid = new Intent(first, MainActivity.class).putExtra("payment", true).putExtra("order_id", "7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, paid).setup().get();
        AppStart.idle(500);
        assertEquals(R.id.nav_order, main.navController.getCurrentDestination().getId());
        assertEquals("7", main.navController.getCurrentBackStackEntry().getArguments().getString("order_id"));
        // The order id from the extra is also kept as "lastOrderId" in AppCache's preferences.
        assertEquals("7", AppCache.getInstance().prefs.getString("lastOrderId", null));
    }

    @Test
    public void toolbarOpensTheOrderTypeAndPromosAndCartLinksOpenTheirScreens() throws Exception {
        MainActivity first = reachMain(null);
        com.ixravel.payment.PaymentFlowTest.guestWithTwoBurgersForPickup();
        first.binding.getMainToolbar().actionButton.performClick();
        AppStart.idle(500);
        assertEquals(R.id.nav_order_type, first.navController.getCurrentDestination().getId());

        // a link to a promotion or to the cart opens through the router and the splash
        MainActivity promo = throughRouter("/promotions/1");
        // The promotion screen opens after loads that take a varying time, so the test polls for
        // it instead of idling a fixed time.
        AppStart.waitFor(() -> promo.navController.getCurrentDestination().getId() == R.id.nav_digital_coupon);
        // The stored deep link is expected to be consumed once handled, so the next link does not
        // replay it.
        assertEquals("", deeplink.DeepLinks.sDeepLink);

        MainActivity cart = throughRouter("/shopping-cart");
        AppStart.idle(500);
        assertEquals(R.id.nav_cart, cart.navController.getCurrentDestination().getId());
        assertEquals("", deeplink.DeepLinks.sDeepLink);
    }

    private static MainActivity throughRouter(String path) throws Exception {
        // The link's host comes from R.string.deeplink_page, the app's own link host.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://"
                + org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.deeplink_page) + path));
        // The router, then the splash, then the main screen are each built from the intent the one
        // before started. Main gets the longest wait, 8000 ms, since the splash runs first.
        Robolectric.buildActivity(com.ixravel.router.RouterActivity.class, link).setup();
        Robolectric.buildActivity(com.ixravel.splash.SplashActivity.class, AppStart.nextScreen(2000)).setup();
        return Robolectric.buildActivity(MainActivity.class, AppStart.nextScreen(8000)).setup().get();
    }

    @Test
    public void drawerModeSwitchRestartsTheMainScreenThroughTheGateway() throws Exception {
        MainActivity main = reachMain(null);
        main.binding.getSidebar().subscriptions.performClick();
        // The mode switch stores MODE_KEY 2 at once, before the gateway restarts the main screen.
        assertEquals(2, AppCache.getInstance().prefs.getInt("MODE_KEY", 0));
        Intent gateway = AppStart.nextScreen(2000);
        assertEquals(GatewayActivity.class.getName(), gateway.getComponent().getClassName());

        Robolectric.buildActivity(GatewayActivity.class, gateway).setup();
        Intent next = AppStart.nextScreen(2000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("home", false));
    }

    @Test
    public void lostConnectionShowsTheBannerAndItsReturnTheRestoredOneForFiveSeconds() throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, pickArabic(null)).setup().get();
        ConnectivityManager connectivity = onboarding.getSystemService(ConnectivityManager.class);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Every registered network callback is told of a lost network, the way a device
            // reports one.
            callback.onLost(null);
        }
        // The main looper is idled so the banner the callbacks post is actually shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("لا يوجد اتصال بالشبكة", bannerText(onboarding));

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("تمت استعادة الاتصال", bannerText(onboarding));
        // DelayedTask kind 19 takes the restored banner down 5 s later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4900));
        // At 4900 ms the banner is still added. Another 200 ms takes it past 5 s, and it is gone.
        assertTrue(com.ixravel.base.BaseActivity.getConnectionDialog(onboarding).isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertFalse(com.ixravel.base.BaseActivity.getConnectionDialog(onboarding).isAdded());
    }

    /**
     * This gives the title of the last NoConnectionDialog that has a view, or null when none does.
     */
    private static String bannerText(OnboardingActivity activity) {
        String text = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NoConnectionDialog && fragment.getView() != null) {
                text = ((TextView) fragment.getView().findViewById(org.koin.android.R.id.title)).getText().toString();
            }
        }
        return text;
    }

    @Test
    public void homePageDesignShowsTheServersTopSlider() throws Exception {
        Path file = AppStart.data(data -> {
            // The home_screen_design "home" makes nav_home the start destination instead of
            // nav_menu.
            data.getAsJsonObject("application").getAsJsonObject("attributes").addProperty("home_screen_design", "home");
        });

        MainActivity main = reachMain(file);
        assertEquals(R.id.nav_home, main.navController.getCurrentDestination().getId());
        NewMenuHomePageFragment home = (NewMenuHomePageFragment) main.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        // the top slider (the application's slider-id) and the mid slider hold one slide each
        assertEquals(1, home.binding.promoPager.getAdapter().getItemCount());
        assertEquals(1, home.binding.bannerPager.getAdapter().getItemCount());
    }
}
