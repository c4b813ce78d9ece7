/*
 * Checkout flow operations: loading payment methods, store details and loyalty data, validating
 * the scheduled time, computing totals, then submitting or placing the order and capturing a
 * charge.
 */
package app.checkout;

import com.ixravel.solosdk.api.models.objects.Store;

import java.util.Calendar;

import app.ui.BasePresenter;

/**
 * The checkout presenter's contract: the calls the checkout screen makes on its presenter.
 */
public interface OrderView extends BasePresenter {
    void start();

    void loadPaymentMethods();

    void fetchStoreDetails();

    void setScheduledTime(String selectedDate, boolean overrideStatus);

    double calculateTotal();

    boolean hasLoyaltyTransaction();

    void loadLoyaltyTransaction();

    void validateScheduleTime(Calendar selectedDateAndTime, Calendar currentDateAndTime, boolean overrideStatus);

    /**
     * data is a prepared order payload string; the totals callback passes either a rebuilt
     * promotion payload or the raw totals response.
     */
    void submitOrder(Store store, String scheduledTime, String data, int pointsValue);

    void placeOrder(boolean isUpsell, Store store, String scheduledTime, int pointsValue, boolean overrideStatus);

    void captureCharge(String chargeId, boolean overrideStatus);
}
