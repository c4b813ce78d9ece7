package com.ixravel.payment;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixravel.payment.views.PaymentActivity;
import com.peldalio.sdk.android.card.CardActivity;
import com.peldalio.sdk.android.card.CardStatus;
import com.peldalio.sdk.android.common.DefaultPeldaLioSDK;
import com.peldalio.sdk.android.common.IntentType;
import com.peldalio.sdk.android.core.IntentContract;
import com.peldalio.sdk.android.payout.PayoutActivity;
import com.peldalio.sdk.android.payout.PayoutFragment;
import com.peldalio.sdk.android.result.IntentResultFragment;
import com.peldalio.sdk.android.result.ResultIntentType;
import com.peldalio.sdk.android.result.ResultStatus;
import com.peldalio.sdk.android.result.ResultType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AppStart;

/** PeldaLio's payout and card flows as the payment screen's launcher starts them (its payment form runs from the start in CardGatewaysFlowTest). */
@RunWith(RobolectricTestRunner.class)
public class PeldaLioFlowTest {
    /**
     * There is one AppStart per test instance. tearDown stops it.
     */
    private final AppStart start = new AppStart();

    @After
    public void tearDown() {
        start.stop();
    }

    /** The payment screen of a guest with two burgers for pickup, as PaymentFlowTest reaches it. */
    private PaymentActivity paymentScreen() throws Exception {
        // These are the same steps as PaymentFlowTest's setUp followed by opening the screen with
        // totalPrice 50.
        start.run(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        idle(1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("totalPrice", 50.0);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle(1500);
        return payment;
    }

    @Test
    public void peldaLioPayoutAndCardFormsReturnToThePaymentScreen() throws Exception {
        PaymentActivity payment = paymentScreen();
        // payout form through the SDK and the payment screen's launcher: the form shows, no status came, so no details
        new DefaultPeldaLioSDK().renderForm("po_1", IntentType.Payout, payment.getCheckoutHost(), ResultType.RESULT_SCREEN_WITH_CALLBACK);
        // The SDK starts its form for a result through the payment screen's host. The intent is
        // kept so the same one can be handed back below.
        idle(300);
        Intent sent = shadowOf(payment).getNextStartedActivityForResult().intent;
        PayoutActivity payout = Robolectric.buildActivity(PayoutActivity.class, sent).setup().get();
        idle(500);
        assertTrue(payout.getSupportFragmentManager().findFragmentById(com.peldalio.sdk.android.R.id.fragment_container) instanceof PayoutFragment);
        // the result screen that PayoutFragment puts in its place when the gateway answers
        IntentResultFragment result = IntentResultFragment.Companion.getInstance(ResultIntentType.Payout, ResultStatus.Failed.INSTANCE, null);
        // This is the failed result with null details, as PayoutFragment would show it.
        payout.getSupportFragmentManager().beginTransaction().replace(com.peldalio.sdk.android.R.id.fragment_container, result).commitNow();
        assertEquals(payout.getString(ResultIntentType.Payout.getFailedMessage()),
                ((TextView) result.getView().findViewById(com.peldalio.sdk.android.R.id.status_title_tv)).getText().toString());
        // Backing out gives RESULT_OK, but the result carries nothing that parses, so parseResult
        // returns null.
        payout.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(payout).getResultCode());
        assertNull(new IntentContract().parseResult(shadowOf(payout).getResultCode(), shadowOf(payout).getResultIntent()));
        // receiveResult finds the request by the very intent that was started, which is why `sent`
        // is reused.
        shadowOf(payment).receiveResult(sent, shadowOf(payout).getResultCode(), shadowOf(payout).getResultIntent());
        // The screen asks to refresh on resume even though the result held no status.
        assertTrue(payment.shouldRefreshOnResume);

        // card flow: the launcher's extras; the card form records no card, so backing out returns Cancelled
        Intent card = new Intent(payment, CardActivity.class).putExtra(CardActivity.CARD_INTENT_ID, "ci_1")
                .putExtra(CardActivity.RESULT_TYPE, ResultType.CALLBACK);
        // The intent is built by hand with the launcher's extras.
        CardActivity cards = Robolectric.buildActivity(CardActivity.class, card).setup().get();
        cards.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        assertTrue(shadowOf(cards).getResultIntent().getParcelableExtra(CardActivity.RESULT) instanceof CardStatus.Cancelled);
    }

    @Test
    public void peldaLioFlowsRefuseAMissingIntentId() throws Exception {
        start.run(null);
        new DefaultPeldaLioSDK();
        // The payout and payment intents carry an empty id. The card intent has no id extra at
        // all. All three must be refused.
        Intent payout = new IntentContract().createIntent(RuntimeEnvironment.getApplication(),
                new kotlin.Triple<>("", IntentType.Payout, ResultType.CALLBACK));
        Intent card = new Intent(RuntimeEnvironment.getApplication(), CardActivity.class);
        Intent form = new IntentContract().createIntent(RuntimeEnvironment.getApplication(),
                new kotlin.Triple<>("", IntentType.Payment, ResultType.CALLBACK));
        assertRefused(com.peldalio.sdk.android.payment.PaymentActivity.class, form, "Payment Intent Id is required to start the payment flow");
        assertRefused(PayoutActivity.class, payout, "Payout Intent Id is required to start the payout flow");
        assertRefused(CardActivity.class, card, "Card Intent Id is required to start the card flow");
        // the result screen refuses to open without a type and status
        PayoutActivity host = Robolectric.buildActivity(PayoutActivity.class, payout.putExtra("INTENT_ID", "po_1")).setup().get();
        // putExtra changes the payout intent itself, so with INTENT_ID set the host now opens.
        try {
            // With no arguments, the fragment has no result type to show.
            host.getSupportFragmentManager().beginTransaction()
                    .replace(com.peldalio.sdk.android.R.id.fragment_container, new IntentResultFragment()).commitNow();
            fail("result screen opened without a type");
        } catch (IllegalArgumentException e) {
            assertEquals("Intent type is required to show the result screen", e.getMessage());
        }
    }

    private static void assertRefused(Class<? extends Activity> type, Intent intent, String message) {
        try {
            // Robolectric may wrap the failure from onCreate, so the cause chain is searched.
            Robolectric.buildActivity(type, intent).setup();
            fail(type.getSimpleName() + " opened without an intent id");
        } catch (RuntimeException e) {
            Throwable cause = e;
            // The walk stops at the first IllegalArgumentException. If none is found, the root
            // cause's message is compared and the assertion fails.
            while (!(cause instanceof IllegalArgumentException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals(message, cause.getMessage());
        }
    }
}
