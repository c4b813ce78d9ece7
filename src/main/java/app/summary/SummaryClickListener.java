/*
 * Handles clicks on the order summary screen: kind 0 goes back, and any other kind submits the
 * order's timing to the CheckoutPresenter. A scheduled order has its stored date parsed and passed
 * with the current time to validateScheduleTime. An unscheduled one sends the current time as its
 * scheduled time. A loading dialog is shown first and is dismissed here only when the scheduled
 * date cannot be parsed.
 */
package app.summary;

import android.view.View;

import app.checkout.CheckoutPresenter;
import app.data.AppCache;

import com.ixravel.summary.OrderSummaryActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SummaryClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderSummaryActivity activity;

    public SummaryClickListener(OrderSummaryActivity orderSummaryActivity, int i) {
        this.kind = i;
        this.activity = orderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        OrderSummaryActivity orderSummaryActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = OrderSummaryActivity.DEFAULT_VALUE;
                orderSummaryActivity.onBackPressed();
                return;
            default:
                int i3 = OrderSummaryActivity.DEFAULT_VALUE;
                orderSummaryActivity.showLoadingDialog();
                if (orderSummaryActivity.scheduled) {
                    try {
                        Calendar instance = Calendar.getInstance();
                        Calendar instance2 = Calendar.getInstance();
                        // The stored date must match a 12-hour pattern with an English AM/PM
                        // marker. It is read in the device's default time zone, the same zone as
                        // the current-time Calendar it is passed with.
                        instance2.setTime(new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(orderSummaryActivity.scheduledDate));
                        ((CheckoutPresenter) orderSummaryActivity.presenter).validateScheduleTime(instance, instance2, false);
                        return;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        AppCache instance3 = AppCache.getInstance();
                        int defaultScheduleDeliveryTime = instance3.getConcept().getDefaultScheduleDeliveryTime();
                        // A concept value of 0 is replaced by 15 minutes, so the message then
                        // reads "minimum of 15 min" where the template had "(x)".
                        if (defaultScheduleDeliveryTime == 0) {
                            defaultScheduleDeliveryTime = 15;
                        }
                        instance3 = AppCache.getInstance();
                        orderSummaryActivity.showMessage(instance3.translateOrDefault("minimum_scheduled_order", "Unable to process order, scheduled order is allowed minimum of (x) min from current time.").replace("(x)", defaultScheduleDeliveryTime+""));
                        orderSummaryActivity.dismissDialogs();
                        return;
                    }
                }
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                // The current time is formatted in 24-hour form and in GMT, not in the device zone
                // used for scheduled dates.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                ((CheckoutPresenter) orderSummaryActivity.presenter).setScheduledTime(simpleDateFormat.format(new Date()), false);
                return;
        }
    }
}
