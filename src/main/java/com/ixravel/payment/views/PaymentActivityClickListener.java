/*
 * Handles every tap on the payment screen, choosing its branch from the action code fixed at
 * construction. Selecting card or card-on-arrival writes the payment type to AppCache, outlines
 * the chosen card in the main colour, clears the others that are available, and zeroes the
 * presenter's cash amount. Placing an order checks that a method is set, then has the presenter
 * prepare the order with either the current time or the chosen schedule, and finally logs payment
 * analytics. Other branches toggle points, open the scheduler, or work the Mukafaa loyalty section
 * through the presenter.
 */
package com.ixravel.payment.views;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;

import analytics.PaymentEventTask;

import app.checkout.CheckoutPresenter;

import remote.TaskRunner;

import app.barcode.encode.InitialConfigAlt;

import app.data.AppCache;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class PaymentActivityClickListener implements View.OnClickListener{
    public final int action;
    public final PaymentActivity activity;

    public PaymentActivityClickListener(PaymentActivity matrixActivity, int action) {
        this.action = action;
        this.activity = matrixActivity;
    }

    @Override
    public void onClick(View v) {
        // Codes: 0 cash, 1 card, 2 card on delivery or pickup, 3 place order, 4 points toggle, 5
        // and 6 scheduler, 7 load the loyalty transaction, any other Mukafaa toggle.
        switch (action) {
            case 0:
                activity.selectCashPayment();
                break;
            case 1: {
                AppCache.getInstance().setOrderPayment(PaymentType.CARD);
                // Only the options marked available get their outline cleared.
                if (activity.cashAvailable)
                    activity.cashPaymentCard.setStrokeColor(Color.TRANSPARENT);
                if (activity.codAvailable)
                    activity.codPaymentCard.setStrokeColor(Color.TRANSPARENT);
                activity.cardPaymentCard.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                CheckoutPresenter presenter = (CheckoutPresenter) activity.presenter;
                // Zeroing the cash amount makes PaymentDialogFragment prefill the grand total next
                // time, since it only shows cashPresented when non-zero.
                presenter.cashPresented = 0.0;
                // An existing loyalty transaction keeps the Mukafaa card outlined next to the
                // card. Without one, the Mukafaa inputs and OTP button are hidden, verification is
                // cleared and the place-order button shows again.
                if (presenter.hasLoyaltyTransaction()) {
                    activity.mukafaaPayment.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                } else {
                    activity.mukafaaPayment.setStrokeColor(Color.TRANSPARENT);
                    activity.mukafaaNumbers.setVisibility(View.GONE);
                    activity.mukafaaVerified = false;
                    activity.requestOTP.setVisibility(View.GONE);
                    activity.placeOrder.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                // Any order type other than DELIVERY is treated as pickup here.
                if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY)
                    AppCache.getInstance().setOrderPayment(PaymentType.CARD_ON_DELIVERY);
                else
                    AppCache.getInstance().setOrderPayment(PaymentType.CARD_ON_PICKUP);
                activity.codPaymentCard.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                if (activity.cashAvailable)
                    activity.cashPaymentCard.setStrokeColor(Color.TRANSPARENT);
                if (activity.cardAvailable)
                    activity.cardPaymentCard.setStrokeColor(Color.TRANSPARENT);
                CheckoutPresenter presenter = (CheckoutPresenter) activity.presenter;
                presenter.cashPresented = 0.0;
                if (presenter.hasLoyaltyTransaction()) {
                    activity.mukafaaPayment.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                } else {
                    activity.mukafaaPayment.setStrokeColor(Color.TRANSPARENT);
                    activity.mukafaaNumbers.setVisibility(View.GONE);
                    activity.mukafaaVerified = false;
                    activity.requestOTP.setVisibility(View.GONE);
                    activity.placeOrder.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                CheckoutPresenter presenter = (CheckoutPresenter) activity.presenter;
                // a payment method is only optional when loyalty points cover the whole order
                boolean paidWithPoints = presenter.pointsToRedeem > 0 && presenter.orderTotal <= 0.0;
                // Example: 50 points with orderTotal 0 skips the method check, while 50 points
                // with 10 still due needs a method other than NONE.
                if (!paidWithPoints && AppCache.getInstance().getOrderPayment() == PaymentType.NONE) {
                    Toast.makeText(activity, AppCache.getInstance().translate("select_payment_method"), Toast.LENGTH_SHORT).show();
                } else {
                    if (!activity.isScheduled) {
                        activity.showLoadingDialog();
                        // The immediate path stamps the order with the current time as "yyyy-MM-dd
                        // HH:mm" in GMT, whatever the device zone is.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        ((CheckoutPresenter) activity.presenter).prepareOrder();
                        CheckoutPresenter orderPresenter = (CheckoutPresenter) activity.presenter;
                        orderPresenter.setScheduledTime(format.format(new Date()), false);
                    } else {
                        try {
                            activity.showLoadingDialog();
                            Calendar date = Calendar.getInstance();
                            Calendar date1 = Calendar.getInstance();
                            // The chosen day and 12-hour time string are parsed together, and the
                            // presenter compares them with the current time in date. A parse
                            // failure skips prepareOrder.
                            date1.setTime(new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH)
                                    .parse(activity.goodDaySelected + " " + activity.goodSelectedDate));
                            ((CheckoutPresenter) activity.presenter).prepareOrder();
                            ((CheckoutPresenter) activity.presenter).validateScheduleTime(date, date1, false);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // On a parse failure, a concept default of 0 is shown as 1 minute. The
                            // loading dialog opened above is then closed.
                            int defaultScheduleDeliveryTime = AppCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
                            int time = defaultScheduleDeliveryTime == 0 ? 1 : defaultScheduleDeliveryTime;
                            activity.showMessage(AppCache.getInstance().translateOrDefault("minimum_scheduled_order","Unable to process order, scheduled order is allowed minimum of (x) min from current time.").replace("(x)","" + time));
                            activity.dismissDialogs();
                        }
                    }
                    // Analytics run after both scheduling paths, including a parse failure. Any
                    // exception is only printed, so the handler still finishes.
                    try {
                        InitialConfigAlt.logAddPaymentInfo(activity, ((CheckoutPresenter) activity.presenter).cartItems, activity.totalPrice);
                        String paymentType = AppCache.getInstance().getOrderPayment().getValue();
                        TaskRunner taskRunner = TaskRunner.getInstance();
                        // The payment event task runs on the TaskRunner's executor, not on the
                        // click's thread.
                        taskRunner.executor.execute(new PaymentEventTask(taskRunner, activity, paymentType, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 4:

                // The selected state of the points view is what this toggle reads to know whether
                // points are in use.
                if (!activity.loyaltyPointsPayment.isSelected()) {
                    //selected
                    activity.loyaltyPointsPayment.setSelected(true);
                    activity.loyaltyPointsPaymentContainer.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                    activity.pointsLayout.setVisibility(View.VISIBLE);


                } else {
                    //remove selection
                    activity.loyaltyPointsPayment.setSelected(false);
                    // Deselecting zeroes the points in the presenter, the input field and the
                    // activity before placeOrder is called, so that call sees no points.
                    activity.loyaltyPointsPaymentContainer.setStrokeColor(Color.TRANSPARENT);
                    activity.pointsLayout.setVisibility(View.GONE);
                    ((CheckoutPresenter) activity.presenter).pointsToRedeem = 0;
                    activity.etPointsInput.setText("");
                    activity.loyaltyPointsToRedeem = 0;
                    ((CheckoutPresenter) activity.presenter).placeOrder(false,AppCache.getInstance().getOrderStore(),null,0,false);
                }

                break;
            case 5:
                // Codes 5 and 6 both open the scheduler.
                activity.openScheduler();
                break;
            case 6:
                activity.openScheduler();
                break;

            case 7:
                ((CheckoutPresenter) activity.presenter).loadLoyaltyTransaction();
                // After loading the transaction, a simulated tap on the Mukafaa container runs
                // that view's own click handling.
                activity.cardMukafaaContainer.performClick();
                break;
            default:
                // Acts only without a loyalty transaction: the payment type is cleared and the
                // verified flag is flipped, and the new value is passed to updateMukafaaState.
                if (!((CheckoutPresenter) activity.presenter).hasLoyaltyTransaction()) {
                    AppCache.getInstance().setOrderPayment(PaymentType.NONE);
                    activity.mukafaaVerified = !activity.mukafaaVerified;
                    activity.updateMukafaaState(activity.mukafaaVerified,true);
                }
                break;

        }
    }
}
