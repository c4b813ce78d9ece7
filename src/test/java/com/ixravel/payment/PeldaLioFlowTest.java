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

import com.ixravel.payment.views.BeldedorActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.peldalio.sdk.android.card.CardActivity;
import com.peldalio.sdk.android.card.CardStatus;
import com.peldalio.sdk.android.common.DefaultPeldaLioSDK;
import com.peldalio.sdk.android.common.IntentType;
import com.peldalio.sdk.android.core.IntentContract;
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder;
import com.peldalio.sdk.android.payment.PaymentFragment;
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
import org.robolectric.shadows.ShadowActivity;

import app.api2.SoloApi;
import app.data.SecurePrefs;
import app.auth2.AuthCallback;
import standin.AppStart;

/** The payment gateways' screens as the payment screen starts them: PeldaLio's form, payout and card flows, and Beldedor's sheet. */
@RunWith(RobolectricTestRunner.class)
public class PeldaLioFlowTest {
    private final AppStart start = new AppStart();

    @After
    public void tearDown() {
        System.clearProperty("peldalio.server");
        start.stop();
    }

    /** The payment screen of a guest with two burgers for pickup, as PaymentFlowTest reaches it. */
    private PaymentActivity paymentScreen() throws Exception {
        start.run(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        // the loyalty request that follows a sign-in (AuthCallback's loyalty branch)
        SoloApi.createProductApi().getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new AuthCallback(null, 6));
        idle(1000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("totalPrice", 50.0);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle(1500);
        return payment;
    }

    /** Opens the activity that the payment screen started, and hands its result back to the payment screen. */
    private static ShadowActivity runStarted(PaymentActivity payment, Class<? extends Activity> type) throws Exception {
        Intent sent = shadowOf(payment).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), sent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, sent).setup().get();
        idle(500);
        if (!screen.isFinishing()) {
            screen.onBackPressed();
        }
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(payment).receiveResult(sent, shadow.getResultCode(), shadow.getResultIntent());
        idle(300);
        return shadow;
    }

    @Test
    public void beldedorSheetReturnsItsIdAndStatusToThePaymentScreen() throws Exception {
        PaymentActivity payment = paymentScreen();
        // as the checkout's payment details open the sheet: order id, menu items, amount, key
        payment.showPaymentDetails("501", "[]", 50.0, "key");
        idle(300);
        ShadowActivity sheet = runStarted(payment, BeldedorActivity.class);
        assertEquals(Activity.RESULT_OK, sheet.getResultCode());
        assertEquals("failed", sheet.getResultIntent().getStringExtra("beldedor_id"));
        assertEquals("Payment declined: the Beldedor gateway is not available", sheet.getResultIntent().getStringExtra("beldedor_status"));
        assertEquals("501", sheet.getResultIntent().getStringExtra("order_id"));
        assertTrue(payment.shouldRefreshOnResume);
    }

    @Test
    public void peldaLioFormsReturnTheGatewaysStatusToThePaymentScreen() throws Exception {
        PaymentActivity payment = paymentScreen();
        System.setProperty("peldalio.server", start.server.baseUrl());
        // payment form, as the checkout renders it: PaymentActivity shows PaymentFragment
        PeldaLioSDKBuilder.INSTANCE.build().renderForm("pi_1", IntentType.Payment, payment.getCheckoutHost(), ResultType.CALLBACK);
        idle(300);
        Intent formIntent = shadowOf(payment).getNextStartedActivityForResult().intent;
        com.peldalio.sdk.android.payment.PaymentActivity form = Robolectric.buildActivity(com.peldalio.sdk.android.payment.PaymentActivity.class, formIntent).setup().get();
        idle(500);
        assertTrue(form.getSupportFragmentManager().findFragmentById(com.peldalio.sdk.android.R.id.fragment_container) instanceof PaymentFragment);
        // the form's page reports a status (the test's call, as the web form would): the gateway stand-in answers the intent declined
        android.webkit.WebView page = form.findViewById(com.peldalio.sdk.android.R.id.payment_view);
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://form/?status=done", null);
        idle(2000);
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("FAILED", new IntentContract().parseResult(shadowOf(form).getResultCode(), shadowOf(form).getResultIntent())
                .getTransactionData().getStatus());
        shadowOf(payment).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(payment.shouldRefreshOnResume);

        // payout form through the SDK and the same launcher: the form shows, no status came, so no details
        payment.shouldRefreshOnResume = false;
        new DefaultPeldaLioSDK().renderForm("po_1", IntentType.Payout, payment.getCheckoutHost(), ResultType.RESULT_SCREEN_WITH_CALLBACK);
        idle(300);
        Intent sent = shadowOf(payment).getNextStartedActivityForResult().intent;
        PayoutActivity payout = Robolectric.buildActivity(PayoutActivity.class, sent).setup().get();
        idle(500);
        assertTrue(payout.getSupportFragmentManager().findFragmentById(com.peldalio.sdk.android.R.id.fragment_container) instanceof PayoutFragment);
        // the result screen that PayoutFragment puts in its place when the gateway answers
        IntentResultFragment result = IntentResultFragment.Companion.getInstance(ResultIntentType.Payout, ResultStatus.Failed.INSTANCE, null);
        payout.getSupportFragmentManager().beginTransaction().replace(com.peldalio.sdk.android.R.id.fragment_container, result).commitNow();
        assertEquals(payout.getString(ResultIntentType.Payout.getFailedMessage()),
                ((TextView) result.getView().findViewById(com.peldalio.sdk.android.R.id.status_title_tv)).getText().toString());
        payout.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(payout).getResultCode());
        assertNull(new IntentContract().parseResult(shadowOf(payout).getResultCode(), shadowOf(payout).getResultIntent()));
        shadowOf(payment).receiveResult(sent, shadowOf(payout).getResultCode(), shadowOf(payout).getResultIntent());
        assertTrue(payment.shouldRefreshOnResume);

        // card flow: the launcher's extras; the card form records no card, so backing out returns Cancelled
        Intent card = new Intent(payment, CardActivity.class).putExtra(CardActivity.CARD_INTENT_ID, "ci_1")
                .putExtra(CardActivity.RESULT_TYPE, ResultType.CALLBACK);
        CardActivity cards = Robolectric.buildActivity(CardActivity.class, card).setup().get();
        cards.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        assertTrue(shadowOf(cards).getResultIntent().getParcelableExtra(CardActivity.RESULT) instanceof CardStatus.Cancelled);
    }

    @Test
    public void peldaLioFlowsRefuseAMissingIntentId() throws Exception {
        start.run(null);
        new DefaultPeldaLioSDK();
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
        try {
            host.getSupportFragmentManager().beginTransaction()
                    .replace(com.peldalio.sdk.android.R.id.fragment_container, new IntentResultFragment()).commitNow();
            fail("result screen opened without a type");
        } catch (IllegalArgumentException e) {
            assertEquals("Intent type is required to show the result screen", e.getMessage());
        }
    }

    private static void assertRefused(Class<? extends Activity> type, Intent intent, String message) {
        try {
            Robolectric.buildActivity(type, intent).setup();
            fail(type.getSimpleName() + " opened without an intent id");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (!(cause instanceof IllegalArgumentException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals(message, cause.getMessage());
        }
    }
}
