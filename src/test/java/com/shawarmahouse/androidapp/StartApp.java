package com.shawarmahouse.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * The start command (see README): runs the app under Robolectric, its host here. It builds the application from
 * the manifest, launches the launcher activity, lets the main looper run while the backend answers, follows the
 * screens that the app starts, prints the activity reached with its visible texts and saves a PNG of the screen
 * under target/. Not a test: its name keeps it out of a plain `mvn test`.
 */
@RunWith(StartApp.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The host's part of the start, done before Robolectric creates the application: the stand-in backend
     * (stubs/server) runs and the app's settings point at it, so BaseApplication.onCreate builds its one HTTP
     * client for that address; and, as a device does between the application's attachBaseContext and its
     * onCreate, the content providers that the manifest declares are created (Robolectric's own installer,
     * which it leaves off by default).
     */
    public static class Device extends RobolectricTestRunner {
        public Device(Class<?> testClass) throws InitializationError {
            super(testClass);
            // The runner's constructor runs before the sandbox creates the application, so
            // everything here precedes BaseApplication.onCreate.
            AndroidKeyStoreStandIn.install();
            standin.Server backend;
            try {
                backend = standin.Server.start();
            } catch (Exception e) {
                // A failed start stops the run here rather than leaving the app with no address to
                // call.
                throw new InitializationError(e);
            }
            // All three settings get the same base URL.
            System.setProperty("solo.baseUrl", backend.baseUrl());
            System.setProperty("solo.contentUrl", backend.baseUrl());
            System.setProperty("peldalio.server", backend.baseUrl());
            System.out.println("stand-in backend: " + backend.baseUrl());
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            // Called by reflection on the environment's own class. It must come before
            // super.beforeTest, which creates the application, or the providers are not installed.
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** How long the main looper runs for each screen, in milliseconds (-Dstart.wait=...). */
    private static final long WAIT = Long.getLong("start.wait", 4000);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        // Takes the first launcher activity; get(0) throws if the manifest declares none.
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        Activity activity = null;
        // At most start.screens screens (default 5), each given WAIT ms. The defaults give up to 5
        // × 4000 = 20000 ms of looper time. A null intent ends the loop early.
        for (int screen = 0; screen < Integer.getInteger("start.screens", 5) && intent != null; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started: " + type.getName());
            runMainLooper(WAIT);
            intent = nextScreen(app);
        }
        System.out.println("activity reached: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("visible texts: " + texts);
        saveScreen(root, new File("target/start-screen.png"));
    }

    /** The next screen of the app that was started; an intent for another package (the notification-permission request) is not one. */
    private static Intent nextScreen(Application app) {
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            // An intent without a component targets another package. It is logged and skipped, and
            // the next started intent is checked.
            if (next.getComponent() != null) {
                return next;
            }
            System.out.println("not a screen of the app: " + next);
        }
        return null;
    }

    /** Runs the main looper, its clock moving with real time, so that delayed posts and animations run too. */
    private static void runMainLooper(long millis) throws InterruptedException {
        // Steps of 50 ms, so 4000 ms is 80 rounds; a length that is not a multiple of 50 rounds
        // up. The sleep lets background threads such as HTTP calls progress as the looper clock
        // advances.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** {@code root} drawn at its size into {@code file} (the flow tests' PNGs too). */
    public static void saveScreen(View root, File file) throws Exception {
        // At least 1 px, since Bitmap.createBitmap throws on a zero width or height, as with a
        // view never laid out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file.getPath() + " (" + width + "x" + height + ")");
    }
}
