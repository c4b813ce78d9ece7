/*
 * Display calls for the checkout screen: menu items, order totals and discounts, payment details,
 * dialogs, loading and message states, prayer times, and the activity launcher used to start
 * payment forms.
 */
package app.checkout;

import android.text.SpannedString;

import com.ixravel.solosdk.api.models.objects.PrayerTime;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

import app.ui.BaseView;

public interface OrderScreen extends BaseView {
    void showMenuItems(ArrayList allItems);

    /**
     * Five doubles come in a row, so the compiler cannot catch swapped arguments; the totals
     * callback passes promo total, display discount, grand total, delivery fee, points, then the
     * converted points value and the charges list.
     */
    void updateOrderSummary(double connectedTotal, double discountDisplay, double grandTotal, double deliveryFee, double pointsInDouble, int v, ArrayList charges);
    void showDiscount(double promoAppliedTotal, String promoName);

    void showError(String translate);

    void setTotalAmount(double v);

    void showMessage(String s);

    void showToast(String payMethodEmptyCheck);

    void showTitle(String screenTitle);

    void showPaymentDetails(String s, String sb, double orderTotal, String currCode);

    void setHtmlMessage(SpannedString compliance, boolean b);
    void showDialog(String title, String message);
    void showLoading();
    void hideLoading();
    void dismissDialogs();
    void showErrorMessages(ArrayList msg);

    void onOrderPlaced();

    void showPaymentFailed();


    void onCartUpdated();

    void showSuccess(String s);

    void showWarning(String arrivalSaved);

    void showStoreMessage(String s);

    void showPrayerTimes(PrayerTime prayer);

    /**
     * Returns the launcher passed as the host when the payment form is rendered.
     */
    ActivityResultLauncher getCheckoutHost();
}
