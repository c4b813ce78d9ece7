/*
 * Handles the order options on the payment screen by action code. It switches back to ASAP
 * ordering and the matching layouts, or hides the sliding panel. It can confirm a chosen schedule
 * by having the presenter check it against now, or start the Mukafaa OTP screen with the order
 * details. Any other code goes back.
 */
package com.ixravel.payment.views;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import com.ixravel.mukafaa_otp.MukafaaOTPActivity;

import app.checkout.CheckoutPresenter;
import app.data.AppCache;

import app.util.PriceFormatter;

import translation.TranslationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import dates.DateFormatter;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentActivity activity;

    public PaymentOptionClickListener(PaymentActivity matrixActivity, int action) {
        this.action = action;
        this.activity = matrixActivity;
    }

    @Override
    public void onClick(View v) {
        // Codes: 0 ASAP, 1 hide panel, 2 confirm schedule, 3 request Mukafaa OTP, any other back.
        switch (action) {
            case 0:
                activity.isAsapOrder = true;
                activity.schedTime.setText("");

                // If the place_order_now translation reads "CHOOSE METHOD" in any letter case, the
                // English default label is used instead.
                if (AppCache.getInstance().translateOrDefault("place_order_now","PLACE ORDER NOW").equalsIgnoreCase("CHOOSE METHOD"))
                    activity.placeOrder.setText("PLACE ORDER NOW");
                else
                    TranslationHelper.setTranslatedText("place_order_now","PLACE ORDER NOW",activity.placeOrder);
                // The no-schedule layout is shown and the removal, spacing and schedule views are
                // hidden.
                activity.removeLayout.setVisibility(View.GONE);
                activity.removeLabel.setVisibility(View.GONE);
                activity.noSchedLayout.setVisibility(View.VISIBLE);
                activity.spacingTop.setVisibility(View.GONE);
                activity.withSchedLayout.setVisibility(View.GONE);
                break;
            case 1:
                activity.slidingPanel.setPanelState(PanelState.HIDDEN);
                break;
            case 2:

                activity.slidingPanel.setPanelState(PanelState.HIDDEN);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH);
                // The selected date is split into date and time strings and joined again for the
                // 12-hour pattern; if DateFormatter's output doesn't fit "yyyy-MM-dd h:mm a", the
                // catch below runs.
                String orderTime = DateFormatter.formatDate(activity.selectedDate) + " " + DateFormatter.formatTime(activity.selectedDate);

                try {

                    Date selectedDate = sdf2.parse(orderTime);

                    // date is now and date1 is the chosen time; true is passed as the last flag,
                    // where placing the order in PaymentActivityClickListener passes false.
                    Calendar date = Calendar.getInstance();
                    Calendar date1 = Calendar.getInstance();
                    date1.setTime(selectedDate);

                    ((CheckoutPresenter) activity.presenter).validateScheduleTime(date,date1,true);

                } catch (ParseException e) {
                    e.printStackTrace();
                    // The minimum lead time comes from the concept default, or 1 when that is 0; a
                    // default of 30 shows "30 min".
                    int time = 1;
                    if (AppCache.getInstance().getConcept().getDefaultScheduleDeliveryTime() != 0)
                        time = AppCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
                    activity.showMessage(AppCache.getInstance().translateOrDefault("minimum_scheduled_order","Unable to process order, scheduled order is allowed minimum of (x) min from current time.").replace("(x)",time+""));
                    activity.dismissDialogs();
                }

                break;
            case 3:
                String number = activity.phoneNumber.getText().toString();
                String cic = activity.loyaltyNumber.getText().toString();
                // The phone number wins over the loyalty CIC number, and both empty gives null;
                // phone empty with CIC "1234" sends "1234".
                number = number != null && !number.isEmpty() ? PriceFormatter.toWesternDigits(number) : cic != null && !cic.isEmpty() ? PriceFormatter.toWesternDigits(cic) : null;
                if (number != null && !number.isEmpty()) {
                    // The phone pattern is checked only when the phone field was filled in, so a
                    // CIC number skips it.
                    if (!activity.phoneNumber.getText().toString().isEmpty() && !android.util.Patterns.PHONE.matcher(number).matches()) {
                        activity.showMessage(AppCache.getInstance().translate("phone_number_invalid"));
                    } else {
                        Intent intent = new Intent(activity, MukafaaOTPActivity.class);
                        intent.putExtra("number",number);
                        // The OTP screen gets the number, the grand total as a string, the
                        // presenter's pending payload and the delivery fee; its result returns
                        // under request code 100.
                        intent.putExtra("total",String.valueOf(((CheckoutPresenter) activity.presenter).calculateGrandTotal()));
                        intent.putExtra("cart",((CheckoutPresenter) activity.presenter).pendingPayload.toString());
                        intent.putExtra("delivery_charge",((CheckoutPresenter) activity.presenter).deliveryFee);
                        activity.startActivityForResult(intent, 100);
                    }
                } else {
                    activity.showMessage(AppCache.getInstance().translateOrDefault("mobile_or_cic_required","Please input either your Mobile Number or Loyalty CIC Number to request an OTP."));
                }
                break;
            default:
                // Any code not listed above acts as the back button.
                activity.onBackPressed();
                break;

        }
    }
}
