package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixravel.splash.SplashActivity;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.time.Duration;

import stubs.keystore.AndroidKeyStoreStandIn;

/** Test helper: starts the stand-in backend, points the app at it and runs the app's start (the splash) as the launcher does. */
public final class AppStart {
    static {
        AndroidKeyStoreStandIn.install();
    }

    public Server server;

    /** Starts the backend with its default data (or {@code data}) and runs the splash; returns the screen it hands on to. */
    public Intent run(Path data) throws Exception {
        server = data == null ? Server.start() : Server.start(data);
        System.setProperty("solo.baseUrl", server.baseUrl());
        System.setProperty("solo.contentUrl", server.baseUrl());
        // the process start (BaseApplication) built this client before the address was set: build it again as it does
        app.database.dao.FacilityDao.instance = new app.database.dao.FacilityDao(5);
        // on a device Retrofit hands its replies to the main thread (its Android platform); off Dalvik it
        // keeps OkHttp's thread, where the screens' callbacks may not touch views: give the client the device's way
        ((retrofit2.Retrofit.Builder) app.database.dao.FacilityDao.instance.database).callbackExecutor(
                command -> new android.os.Handler(Looper.getMainLooper()).post(command));
        // the platform creates the manifest's content providers before the app runs (Robolectric does not
        // by default): facebook-core's provider initialises its SDK, which the sign-in screens use
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.shawarmahouse.androidapp.FacebookInitProvider");
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextScreen(8000);
    }

    /** Lets the main looper and its clock run until the app starts a screen of its own, or {@code millis} pass. */
    public static Intent nextScreen(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // the clock moves too: hand-offs wait on postDelayed timers and exit animations
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            // the notification-permission request (API 33+) is not a screen of the app
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** The code the stand-in's SMS gateway sent to a customer (the server keeps it to check the verification). */
    @SuppressWarnings("unchecked")
    public String smsCode(String customerId) throws Exception {
        java.lang.reflect.Field codes = Server.class.getDeclaredField("smsCodes");
        codes.setAccessible(true);
        return ((java.util.Map<String, String>) codes.get(server)).get(customerId);
    }

    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
        System.clearProperty("solo.baseUrl");
        System.clearProperty("solo.contentUrl");
    }
}
