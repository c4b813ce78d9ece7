package com.ixravel.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.language.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import standin.Server;
import stubs.keystore.AndroidKeyStoreStandIn;

/** The splash start path against the stand-in backend (shared/parts/jobs.md "Start path"). */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    static {
        AndroidKeyStoreStandIn.install();
    }

    private Server server;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) {
            server.stop();
        }
        System.clearProperty("solo.baseUrl");
        System.clearProperty("solo.contentUrl");
    }

    private Intent runSplash(Path data) throws Exception {
        server = data == null ? Server.start() : Server.start(data);
        System.setProperty("solo.baseUrl", server.baseUrl());
        System.setProperty("solo.contentUrl", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        long end = System.currentTimeMillis() + 8000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            // the clock moves too: the hand-off waits on postDelayed timers and the exit animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
            // the notification-permission request (API 33+) is not a screen of the app
            if (next != null && next.getComponent() == null) {
                next = null;
            }
        }
        return next;
    }

    @Test
    public void newUserIsHandedToLanguageChoiceAfterStartCalls() throws Exception {
        Intent next = runSplash(null);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("forceLocation"));
    }

    @Test
    public void newerRequiredVersionStopsAtUpdateDialog() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(Server.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject android = data.getAsJsonObject("application").getAsJsonObject("attributes")
                .getAsJsonObject("force-update").getAsJsonObject("android");
        android.addProperty("need-update", true);
        android.addProperty("version", "1.2.0");
        Path file = Files.createTempFile("backend", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));

        assertNull(runSplash(file));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
