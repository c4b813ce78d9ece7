package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import login.IntentHandler;

/** The SMS retriever receiver the sign-in screens register (the no-arg form, kind 7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmsReceiverTest {

    static final class RecordingHandler implements IntentHandler {
        Intent handled;
        int dismissed;

        @Override
        public void handleIntent(Intent intent) {
            handled = intent;
        }

        @Override
        public void dismiss() {
            dismissed++;
        }
    }

    /**
     * Builds the broadcast the SMS Retriever API sends: its action, a Status extra, and the
     * consent intent only when one is given.
     */
    private static Intent retrieved(int statusCode, Intent consent) {
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(statusCode));
        if (consent != null) {
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent);
        }
        return intent;
    }

    @Test
    public void successHandsTheConsentIntentToTheHandler() {
        SmsReceiver receiver = new SmsReceiver();
        RecordingHandler handler = new RecordingHandler();
        // The handler is set before onReceive, so the receiver has somewhere to report.
        receiver.target = handler;
        Intent consent = new Intent("consent");

        // Status code 0 is success: the consent intent is handed on and nothing is dismissed.
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(0, consent));

        assertEquals("consent", handler.handled.getAction());
        assertEquals(0, handler.dismissed);
    }

    @Test
    public void timeoutDismissesAndOtherCodesOrActionsDoNothing() {
        SmsReceiver receiver = new SmsReceiver();
        RecordingHandler handler = new RecordingHandler();
        receiver.target = handler;

        // 15 is the timeout code and dismisses once. Code 8 and an unrelated action must change
        // nothing.
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(15, null));
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(8, null));
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("other"));

        assertEquals(1, handler.dismissed);
        // assertSame with null checks that no intent was handed on.
        assertSame(null, handler.handled);
    }
}
