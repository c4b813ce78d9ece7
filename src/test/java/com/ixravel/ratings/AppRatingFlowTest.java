package com.ixravel.ratings;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.ixravel.main.MainActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.payment.views.PaymentActivity;
import com.shawarmahouse.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.data.AppCache;
import app.data.RatingState;
import standin.AppStart;

/**
 * With a concept that asks for an app review some seconds after an order (prompt-rating-seconds), placing a cash
 * order sets the alarm whose broadcast (AppRatingBroadcastReceiver) shows the review prompt over the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRatingFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void placedOrderSetsTheReviewAlarmAndItsBroadcastShowsThePrompt() throws Exception {
        start.run(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        // Lets the guest setup's calls finish before the concept is read.
        idle(1000);
        com.ixravel.solosdk.api.models.objects.Concept concept = AppCache.getInstance().getConcept();
        // The edited concept is set back into the cache so the order flow reads 30 seconds from
        // there.
        concept.setPromptRatingSeconds(30);
        AppCache.getInstance().setConcept(concept);
        // Starts from "not shown", so the final check proves the broadcast set the flag.
        RatingState.INSTANCE.setHasShownRating(false);
        // Allows exact alarms on this host.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("totalPrice", 50.0)).setup().get();
        idle(1500);
        payment.cashPaymentCard.performClick();
        payment.findViewById(R.id.place_order).performClick();
        idle(4000);

        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Picks the scheduled alarm whose PendingIntent targets AppRatingBroadcastReceiver. Other
        // alarms are ignored, and the result is null if none matches.
        android.app.PendingIntent review = shadowOf(alarms).getScheduledAlarms().stream().map(a -> a.operation)
                .filter(p -> p != null && AppRatingBroadcastReceiver.class.getName().equals(
                        shadowOf(p).getSavedIntent().getComponent().getClassName())).findFirst().orElse(null);
        assertNotNull(review);

        // the order hands over to the main screen, which is in front when the alarm goes off
        Intent main = AppStart.nextScreen(3000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is set up before the alarm is fired, so it is the screen in front.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Fires the alarm's broadcast now instead of waiting the 30 seconds.
        review.send();
        idle(300);
        assertTrue(RatingState.INSTANCE.getHasShownRating());
    }

    /** In the background the broadcast only keeps the request (AppReview); the screen the user comes back to shows the prompt. */
    @Test
    public void broadcastInTheBackgroundKeepsTheFlagForTheNextScreen() throws Exception {
        start.run(null);
        com.ixravel.solosdk.api.models.objects.Concept concept = AppCache.getInstance().getConcept();
        concept.setPromptRatingSeconds(30);
        AppCache.getInstance().setConcept(concept);
        RatingState.INSTANCE.setHasShownRating(false);
        // Reporting this process as IMPORTANCE_CACHED makes the app count as being in the
        // background.
        android.app.ActivityManager.RunningAppProcessInfo me = new android.app.ActivityManager.RunningAppProcessInfo();
        me.pid = android.os.Process.myPid();
        me.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of(me));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), AppRatingBroadcastReceiver.class));
        idle(300);
        // The request is kept in the AppReview pref, while the prompt itself stays unshown.
        assertTrue(AppCache.getInstance().prefs.getBoolean("AppReview", false));
        org.junit.Assert.assertFalse(RatingState.INSTANCE.getHasShownRating());

        // A new main screen reads the kept request and shows the prompt.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        assertTrue(RatingState.INSTANCE.getHasShownRating());
    }
}
