package com.ixravel.payment.views;

import static standin.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.payment.PaymentFlowTest;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.shawarmahouse.androidapp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.checkout.CheckoutPresenter;
import app.api2.SoloApi;
import app.auth2.AuthCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import standin.AppStart;
import api.CustomerApi;
import api.OrderApi;
import app.api.SessionPrefs;
import app.util2.GsonProvider;
import app.api.ApiHeaders;
import com.google.gson.JsonParser;
import network.ApiClient;

/** The payment screen's own checks, on the screen as the cart's Place order opens it after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    private final AppStart start = new AppStart();

    @After
    public void stop() {
        start.stop();
    }

    private PaymentActivity open(OrderType type) throws Exception {
        return open(type, false);
    }

    private PaymentActivity open(OrderType type, boolean earlierOrder) throws Exception {
        start.run(null);
        PaymentFlowTest.guestWithTwoBurgersForPickup();
        if (earlierOrder) {
            // a customer with an account signs in in the guest's place (as the sign-in callback keeps it); an earlier
            // order earns it loyalty points on the server
            JSONObject ann = new JSONObject(((okhttp3.ResponseBody) ApiClient.instance.create(CustomerApi.class).createCustomer(
                    ApiHeaders.instance.getJsonHeaders(), new CreateCustomerBody("ann@example.com", "secret123", "Ann", "Lee",
                            "966501234567", "ann@example.com", "verified", "full", "")).execute().body()).string()).getJSONObject("data");
            SessionPrefs.getInstance().setToken(ann.getJSONObject("attributes").getString("token"));
            SecurePrefs.getInstance().setCustomer(GsonProvider.createGson().fromJson(ann.toString(), Customer.class));
            ApiClient.instance.create(OrderApi.class).createOrder(ApiHeaders.instance.getJsonHeaders(), JsonParser.parseString(
                    "{\"type\":\"pickup\",\"location\":\"1\",\"source\":\"Android\",\"items\":[{\"id\":\"101\",\"quantity\":2,"
                            + "\"modifiers\":[],\"ingredients\":[]}]}").getAsJsonObject()).execute();
        }
        // the loyalty request that follows a sign-in (AuthCallback's loyalty branch), as PaymentFlowTest
        SoloApi.createProductApi().getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new AuthCallback(null, 6));
        idle(1000);
        AppCache.getInstance().setOrderType(type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        intent.putExtra("totalPrice", 50.0);
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        idle(1500);
        return activity;
    }

    /** No method chosen: no order; Mukafaa's OTP needs a mobile or CIC number, and a mobile number must look like one. */
    @Test
    public void placeOrderNeedsAMethodAndMukafaaNeedsAMobileOrCicNumber() throws Exception {
        PaymentActivity activity = open(OrderType.PICKUP);
        assertEquals(2, activity.paymentTypeContainer.getChildCount()); // of the pickup types, cash and card are tiles
        assertEquals(View.VISIBLE, activity.mukafaaPayment.getVisibility()); // "alrajhi" is one too
        activity.findViewById(R.id.place_order).performClick();
        idle(500);
        assertEquals("Please select a payment method", ShadowToast.getTextOfLatestToast());
        assertNull(((CheckoutPresenter) activity.presenter).orderId);

        activity.requestOTP.performClick();
        assertEquals("Please input either your Mobile Number or Loyalty CIC Number to request an OTP.", ShadowToast.getTextOfLatestToast());
        activity.phoneNumber.setText("12ab#");
        activity.requestOTP.performClick();
        assertEquals("The phone number you entered is invalid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.phoneNumber.setText("");
        activity.loyaltyNumber.setText("778899");
        activity.requestOTP.performClick();
        Intent otp = shadowOf(activity).getNextStartedActivity();
        assertEquals(MukafaaOTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("778899", otp.getStringExtra("number"));
    }

    /** Cash for a delivery asks what the driver should change: less than the total or not a number is refused. */
    @Test
    public void cashForDeliveryRefusesAnAmountBelowTheTotalOrNotANumber() throws Exception {
        PaymentActivity activity = open(OrderType.DELIVERY);
        activity.cashPaymentCard.performClick();
        idle(500);
        PaymentDialogFragment dialog = (PaymentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PaymentDialogFragment");
        EditText amount = dialog.amount;
        amount.setText("10");
        dialog.submit.performClick();
        assertEquals("The amount is less than the total", ShadowToast.getTextOfLatestToast());
        amount.setText("abc");
        dialog.submit.performClick();
        assertEquals("Invalid amount", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        amount.setText("100");
        dialog.submit.performClick();
        idle(500);
        assertEquals(100.0, ((CheckoutPresenter) activity.presenter).cashPresented, 0.001);
    }

    /** A signed-in customer may pay with points (a pickup type): points above its balance are refused, the field falls back to what "use all" allows. */
    @Test
    public void pointsAboveTheAllowedMaximumAreCappedToUseAll() throws Exception {
        PaymentActivity activity = open(OrderType.PICKUP, true);
        assertEquals(View.VISIBLE, activity.loyaltyPointsPaymentContainer.getVisibility());
        double balance = SecurePrefs.getInstance().getLoyalty().getAttributes().getCurrentBalanceAmount();
        assertTrue(balance > 0 && balance < 30);
        activity.etPointsInput.setText("30");
        idle(1500);
        assertEquals(String.valueOf((int) balance), activity.etPointsInput.getText().toString());
        assertEquals((int) balance, activity.loyaltyPointsToRedeem);
    }

    /** An amount with a fraction below the balance redeems its whole part, and that much comes off the order's total. */
    @Test
    public void aDecimalPointsAmountRedeemsItsWholePart() throws Exception {
        PaymentActivity activity = open(OrderType.PICKUP, true);
        activity.etPointsInput.setText("1.5");
        idle(1500);
        assertEquals(1, activity.loyaltyPointsToRedeem);
        assertEquals(49.0, ((CheckoutPresenter) activity.presenter).calculateTotal(), 0.001);
    }
}
