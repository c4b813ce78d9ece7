package standin;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixravel.splash.SplashActivity;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.keystore.AndroidKeyStoreStandIn;

/** Test helper: starts the stand-in backend, points the app at it and runs the app's start (the splash) as the launcher does. */
public final class AppStart {
    static {
        // A static block runs once per class load, before any run() starts app code.
        AndroidKeyStoreStandIn.install();
    }

    public Server server;

    /** The start that ran last: the running test's. */
    private static AppStart last;

    /**
     * The content files' host (the app's CDN) for the whole run: the splash reads its address once, when the app's
     * classes first load (SplashActivity.CONTENT_URL), while each test starts a backend of its own on a new port.
     */
    private static Server content;

    /** Starts the backend with its default data (or {@code data}) and runs the splash; returns the screen it hands on to. */
    public Intent run(Path data) throws Exception {
        // Each test starts its own backend on a new port.
        server = data == null ? Server.start() : Server.start(data);
        // The static helpers (signInAsGuest) reach the running test's server through this field.
        last = this;
        System.setProperty("solo.baseUrl", server.baseUrl());
        // Started at most once and never stopped by stop(), so its address stays the one the
        // splash read first.
        if (content == null) content = Server.start();
        System.setProperty("solo.contentUrl", content.baseUrl());
        System.setProperty("solo.realtimeHost", server.realtimeAddress());
        // the PeldaLio payment gateway's setting (com.peldalio.shared.util.Environment): the stand-in answers it too
        System.setProperty("peldalio.server", server.baseUrl());
        // the process start (BaseApplication) built this client before the address was set: build it again as it does
        app.database.dao.FacilityDao.instance = new app.database.dao.FacilityDao(5);
        // and holds no menu client that an earlier test's start cached against its backend
        app.api2.SoloApi.sharedInstance = null;
        // and its language store is this install's, not the one an earlier test's start picked a language in
        app.data.AppHelper.instance = new app.data.AppHelper(RuntimeEnvironment.getApplication());
        // the platform creates the content providers that the manifest declares before the app runs (Robolectric
        // does not by default): facebook-core's provider initialises its SDK, which the sign-in screens use
        Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            // Each declared provider class must be on the test classpath. Class.forName or
            // asSubclass throws otherwise.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
        // setup() runs create, start and resume. The splash then hands on by timer, which
        // nextScreen lets run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Null when the splash starts no screen within 8000 ms.
        return nextScreen(8000);
    }

    /** A new user's way to the home-page design (nav_home): MainActivity's home page, once its menu and popular items have loaded. */
    public com.ixravel.newmenu.views.NewMenuHomePageFragment toHomePage() throws Exception {
        com.ixravel.main.MainActivity main = toMain(data(data -> data.getAsJsonObject("application")
                .getAsJsonObject("attributes").addProperty("home_screen_design", "home")));
        // This assumes the nav host is the primary navigation fragment and the home page is its
        // first child.
        com.ixravel.newmenu.views.NewMenuHomePageFragment home = (com.ixravel.newmenu.views.NewMenuHomePageFragment) main
                .getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        // The page counts as loaded once the adapter exists and the presenter holds at least one
        // menu item.
        waitFor(() -> home.menuAdapter != null && !((app.menu.MenuPresenter2) home.menuPresenter).menuItems.isEmpty());
        return home;
    }

    /** The stand-in backend's default data with {@code change} made to it, in a file of its own for {@link #run}. */
    public static Path data(java.util.function.Consumer<com.google.gson.JsonObject> change) throws java.io.IOException {
        // The default file is only read, never written. Each call writes a new temp file, so
        // tests' changes don't mix.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(Server.DEFAULT_DATA)), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(data);
        Path file = java.nio.file.Files.createTempFile("backend", ".json");
        java.nio.file.Files.write(file, data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return file;
    }

    /** A new user's way in: splash -> language (Proceed) -> onboarding (Continue on both pages) -> MainActivity, its page loaded. */
    public com.ixravel.main.MainActivity toMain(Path data) throws Exception {
        return toMain(data, View.NO_ID);
    }

    /** The same way in, the language screen's option {@code language} (R.id.arabic, ...; NO_ID: none) tapped before Proceed. */
    public com.ixravel.main.MainActivity toMain(Path data, int language) throws Exception {
        android.app.Activity languages = Robolectric.buildActivity(com.ixravel.language.LanguageActivity.class, run(data)).setup().get();
        // The option is tapped before Proceed so the choice is in effect when the screen hands on.
        if (language != View.NO_ID) languages.findViewById(language).performClick();
        languages.findViewById(com.shawarmahouse.androidapp.R.id.proceed).performClick();
        android.app.Activity onboarding = Robolectric.buildActivity(com.ixravel.onboarding.views.OnboardingActivity.class, nextScreen(4000)).setup().get();
        // Two taps, one for each onboarding page.
        onboarding.findViewById(com.shawarmahouse.androidapp.R.id.proceed).performClick();
        onboarding.findViewById(com.shawarmahouse.androidapp.R.id.proceed).performClick();
        com.ixravel.main.MainActivity main = Robolectric.buildActivity(com.ixravel.main.MainActivity.class, nextScreen(4000)).setup().get();
        // The result is discarded. This only lets the main screen run up to 1.5 s so its page
        // loads.
        nextScreen(1500);
        return main;
    }

    /**
     * The user closes the backend's welcome popup that the menu screen shows over itself (MenuFragmentTask kind 5) with
     * back, as on the dialog; nothing when no popup shows.
     */
    public static void closePopup(androidx.fragment.app.FragmentActivity main) {
        // Idling first lets the popup fragment be added. Idling after lets the dismissal run.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentById(com.shawarmahouse.androidapp.R.id.fragment_container_view);
        for (androidx.fragment.app.Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (shown instanceof com.ixravel.popup.PopupFragment) {
                ((com.ixravel.popup.PopupFragment) shown).getDialog().onBackPressed();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and its clock run until the app starts a screen of its own, or {@code millis} pass. */
    public static Intent nextScreen(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The deadline is wall-clock time. Each round also moves the looper clock 50 ms, so 8000
        // ms allows at most about 160 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // the clock moves too: hand-offs wait on postDelayed timers and exit animations
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The sleep gives background threads, such as network calls, real time to answer.
            Thread.sleep(50);
            // getNextStartedActivity takes the intent off the queue, so each started screen is
            // returned once.
            Intent next = shadowOf(app).getNextStartedActivity();
            // the notification-permission request (API 33+) is not a screen of the app
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * A guest signs in on the guest screen as the drawer's guest entry opens it: full name and number, then the
     * code that the stand-in's SMS gateway sent, typed into the code dialog's cells. Returns the screen the app
     * opens then (the main screen).
     */
    public static Intent signInAsGuest() throws Exception {
        // These extras choose the guest flow, the one the drawer's guest entry opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ixravel.auth.views.AuthActivity.class)
                .putExtra("sign_in", false).putExtra("guest", true).putExtra("elvetro", false).putExtra("checkout", false);
        com.ixravel.auth.views.AuthActivity activity = Robolectric.buildActivity(com.ixravel.auth.views.AuthActivity.class, intent).setup().get();
        com.ixravel.auth.views.GuestFragment guest = (com.ixravel.auth.views.GuestFragment) ((androidx.navigation.fragment.NavHostFragment) activity
                .getSupportFragmentManager().findFragmentById(com.shawarmahouse.androidapp.R.id.fragment_container_view))
                .getChildFragmentManager().getFragments().get(0);
        guest.binding.inputField.setText("Sam Hill");
        guest.binding.titleText.setText("501112233");
        // The tap on iconView submits the name and number.
        guest.binding.iconView.performClick();
        waitFor(() -> guest.verifyCodeDialog != null && guest.verifyCodeDialog.isAdded());
        // last is the running test's start, since this method is static.
        String code = last.smsCode(guest.verifyCodeDialog.customerId);
        androidx.recyclerview.widget.RecyclerView cells = guest.verifyCodeDialog.getDialog().findViewById(com.shawarmahouse.androidapp.R.id.otp_list);
        // One digit per cell. This assumes the list has laid out a cell for every digit.
        for (int i = 0; i < code.length(); i++) {
            ((android.widget.EditText) cells.getChildAt(i).findViewById(com.shawarmahouse.androidapp.R.id.otp)).setText(code.substring(i, i + 1));
        }
        return nextScreen(8000);
    }

    /** The code the stand-in's SMS gateway sent to a customer (the server keeps it to check the verification). */
    public String smsCode(String customerId) throws Exception {
        return kept("smsCodes", customerId);
    }

    /** The password the stand-in's SMS gateway sent a customer who forgot theirs (the server keeps it to check the sign-in). */
    public String sentPassword(String customerId) throws Exception {
        return kept("passwords", customerId);
    }

    /** What the stand-in keeps for a customer in its map {@code field}. */
    @SuppressWarnings("unchecked")
    private String kept(String field, String customerId) throws Exception {
        // The field name must match the Server field. The result is null for a customer with no
        // entry.
        java.lang.reflect.Field map = Server.class.getDeclaredField(field);
        map.setAccessible(true);
        return ((java.util.Map<String, String>) map.get(server)).get(customerId);
    }

    public void stop() {
        // Koin refuses to start while already started, so the next test's app start needs it
        // stopped.
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
        System.clearProperty("solo.baseUrl");
        System.clearProperty("solo.contentUrl");
        System.clearProperty("peldalio.server");
        // the process's realtime client (OrderChannels) outlives the test: the test's listeners go, its channels detach
        for (io.ably.lib.realtime.Channel channel : app.realtime.OrderChannels.instance.client.channels.values()) {
            channel.unsubscribe();
        }
        app.realtime.OrderChannels.instance.detachAll();
    }

    /** Lets the main looper and its clock run until {@code done} holds (at most 8 s), then asserts it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Checked again after the loop, so a timeout fails here and not silently.
        assertTrue(done.getAsBoolean());
    }

    /** Lets the main looper and its clock run for {@code millis}. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Every text shown in {@code view} and its children, a line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The texts of the dialog on top, or "" when none shows. */
    public static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, which also gives "".
        return dialog != null && dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : "";
    }
}
