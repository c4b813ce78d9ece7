package com.ixravel.payment;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixravel.payment.views.BeldedorActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import api.OrderApi;
import app.api.ApiHeaders;
import app.checkout.CheckoutPresenter;
import network.ApiClient;
import standin.AppStart;

/**
 * A card payment through each gateway family the backend's application settings can name (RequestCallback's
 * switch): the order is placed, its total goes to the gateway, the gateway stand-in declines, the payment screen
 * shows the decline and offers cash, and the order stays unpaid at its total.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CardGatewaysFlowTest {
    private final AppStart start = new AppStart();
    private final String gateway;

    public CardGatewaysFlowTest(String gateway) {
        this.gateway = gateway;
    }

    /**
     * name "{0}" labels each run with its gateway.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> gateways() {
        // "foodics-online" takes checkout's branch and "money-hash" peldalio's
        return Arrays.asList(new Object[][] {{"checkout"}, {"tap"}, {"beldedor"}, {"peldalio"}});
    }

    @After
    public void tearDown() {
        start.stop();
    }

    @Test
    public void cardPaymentIsDeclinedOnScreenAndTheOrderStaysUnpaid() throws Exception {
        // The gateway is written into the backend data before the app starts, so the app reads it
        // at launch.
        start.run(AppStart.data(backend -> backend.getAsJsonObject("application").getAsJsonObject("attributes")
                .addProperty("payment-gateway", gateway)));
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        idle(1000);
        // The 50.0 passed here is checked against the presenter's total, the amount sent to the
        // gateway and the total the backend stores.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("totalPrice", 50.0);
        ActivityController<PaymentActivity> screen = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
        PaymentActivity payment = screen.get();
        idle(1500);
        // Card is chosen before Place order, so the order goes to the gateway and not to cash.
        payment.cardPaymentCard.performClick();
        payment.findViewById(R.id.place_order).performClick();
        idle(2500);
        CheckoutPresenter presenter = (CheckoutPresenter) payment.presenter;
        assertEquals(50.0, presenter.orderTotal, 0.001);

        if (gateway.equals("beldedor") || gateway.equals("peldalio")) {
            // the gateway's own screen opens over the payment screen, which waits paused for its result
            ShadowActivity.IntentForResult sent = shadowOf(payment).getNextStartedActivityForResult();
            // The payment screen is paused as it would be while the gateway screen covers it; the
            // result is delivered before resume, as Android does.
            screen.pause();
            Activity gatewayScreen;
            if (gateway.equals("beldedor")) {
                assertEquals(BeldedorActivity.class.getName(), sent.intent.getComponent().getClassName());
                assertEquals(50.0, sent.intent.getDoubleExtra("order_amount", 0), 0.001);
                gatewayScreen = Robolectric.buildActivity(BeldedorActivity.class, sent.intent).setup().get();
            } else {
                gatewayScreen = Robolectric.buildActivity(com.peldalio.sdk.android.payment.PaymentActivity.class, sent.intent).setup().get();
                // the customer submits the gateway's web form, which reports it done (the test's call, as the page would)
                WebView page = gatewayScreen.findViewById(com.peldalio.sdk.android.R.id.payment_view);
                shadowOf(page).getWebViewClient().onPageStarted(page, "http://form/?status=done", null);
            }
            idle(2000);
            // The gateway screen finishes by itself; its result code and intent are then handed to
            // the payment screen.
            assertTrue(gatewayScreen.isFinishing());
            shadowOf(payment).receiveResult(sent.intent, shadowOf(gatewayScreen).getResultCode(), shadowOf(gatewayScreen).getResultIntent());
            screen.resume();
            idle(2500);
        }

        // For checkout and tap no separate screen opens; the decline dialog is the latest dialog
        // either way.
        Dialog declined = ShadowDialog.getLatestDialog();
        assertTrue(declined.isShowing());
        assertEquals("Card payment failed. Do you want to Pay with Cash instead?",
                ((TextView) declined.findViewById(android.R.id.message)).getText().toString());
        @SuppressWarnings("unchecked")
        java.util.Map<String, String> headers = ApiHeaders.instance.getJsonHeaders();
        JSONObject order = new JSONObject(ApiClient.instance.create(OrderApi.class)
                .getOrder(headers, presenter.orderId, null).execute().body().string())
                .getJSONObject("data").getJSONObject("attributes");
        assertEquals(50.0, order.getDouble("total"), 0.001);
        // The order stays unpaid at its full total after the decline.
        assertEquals("unpaid", order.getString("payment-status"));
    }
}
