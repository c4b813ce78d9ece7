package com.ixravel.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixravel.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.data.SecurePrefs;
import com.google.gson.JsonObject;
import standin.AppStart;
import standin.Server;

/** A push message (shared/parts/jobs.md "home": FirebaseService) posts a notification that opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServiceTest {
    /**
     * Each test runs the app through its own AppStart, and stop() ends it after the test.
     */
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    /**
     * gcm.n.e set to "1" marks the bundle as carrying a notification part, filled by the title and
     * body. Without these keys the message is data only. The deep-link entry is sent either way.
     */
    private static RemoteMessage message(boolean withNotification) {
        Bundle data = new Bundle();
        if (withNotification) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", "Today only");
            data.putString("gcm.n.body", "Two for one");
        }
        data.putString("deep-link", "promos");
        return new RemoteMessage(data);
    }

    @Test
    public void pushMessagePostsNotificationThatOpensSplash_dataOnlyMessageIsIgnored() throws Exception {
        start.run(null);
        FirebaseService service = Robolectric.setupService(FirebaseService.class);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

        // The data-only message goes first, so a count of 0 shows it posted nothing and the later
        // count of 1 belongs to the second message.
        service.onMessageReceived(message(false));
        assertEquals(0, notifications.size());

        service.onMessageReceived(message(true));
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Today only", posted.extras.getString(Notification.EXTRA_TITLE));
        // The tap target is read from the PendingIntent's saved intent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newTokenIsKeptAndRegistersTheDevice() throws Exception {
        start.run(null);
        Robolectric.setupService(FirebaseService.class).onNewToken("fcm-1");
        assertEquals("fcm-1", SecurePrefs.getInstance().getFirebase());

        // The server keeps registered devices in a private field named "devices", read here by
        // reflection.
        java.lang.reflect.Field field = Server.class.getDeclaredField("devices");
        field.setAccessible(true);
        java.util.Map<String, JsonObject> devices = (java.util.Map<String, JsonObject>) field.get(start.server);
        // Registration happens off the test thread, so the test waits for the token to reach the
        // server before checking the unique id.
        AppStart.waitFor(() -> devices.values().stream().anyMatch(d -> d.toString().contains("\"fcm-1\"")));
        assertTrue(devices.values().stream().anyMatch(d -> d.toString().contains(SecurePrefs.getInstance().getUniqueId())));
    }
}
