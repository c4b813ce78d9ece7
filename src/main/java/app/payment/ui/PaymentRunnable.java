/*
 * Finishes the payment flow by going back to the main screen. Mode 0 only reposts the same work
 * with mode 1 onto the UI thread. Any other mode first schedules the app rating alarm when the
 * concept sets a positive prompt delay. It then starts MainActivity with the payment flag and
 * order reference, and finishes the payment activity.
 */
package app.payment.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.ixravel.main.MainActivity;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.ratings.AppRatingBroadcastReceiver;

import app.data.AppCache;

public final class PaymentRunnable implements Runnable {
    public final int mode;
    public final PaymentActivity activity;

    public PaymentRunnable(PaymentActivity paymentActivity, int i2) {
        this.mode = i2;
        this.activity = paymentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.mode;
        PaymentActivity paymentActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = PaymentActivity.DEFAULT_VALUE;
                paymentActivity.getClass();
                // The real work therefore always runs on the UI thread, whatever thread calls mode
                // 0.
                paymentActivity.runOnUiThread(new PaymentRunnable(paymentActivity, 1));
                break;
            default:
                int i5 = PaymentActivity.DEFAULT_VALUE;
                paymentActivity.getClass();
                if (AppCache.getInstance().getConcept() != null) {
                    long promptRatingSeconds = AppCache.getInstance().getConcept().getPromptRatingSeconds();
                    // A delay of zero or less, or a missing concept, skips the alarm but still
                    // navigates.
                    if (promptRatingSeconds > 0) {
                        // Seconds become milliseconds; for example, 30 seconds gives 30000 ms.
                        long j2 = promptRatingSeconds * 1000;
                        // The same receiver intent and request code 0 are used on every call, so
                        // this PendingIntent matches any earlier one.
                        PendingIntent broadcast = PendingIntent.getBroadcast(paymentActivity, 0, new Intent(paymentActivity, AppRatingBroadcastReceiver.class), 201326592);
                        Object systemService = paymentActivity.getSystemService("alarm");
                        if (systemService instanceof AlarmManager) {
                            AlarmManager alarmManager = (AlarmManager) systemService;
                            // Cancelling first leaves at most one rating alarm pending.
                            alarmManager.cancel(broadcast);
                            // From API 31 exact alarms need permission; without it the alarm is
                            // silently skipped rather than throwing.
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (alarmManager.canScheduleExactAlarms()) {
                                    alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + j2, broadcast);
                                }
                            } else {
                                alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + j2, broadcast);
                            }
                        }
                    }
                }
                Intent intent = new Intent(paymentActivity, MainActivity.class);
                intent.putExtra("payment", true);
                intent.putExtra("order_id", paymentActivity.orderReference);
                // Finishing afterwards takes the payment screen off the back stack.
                paymentActivity.startActivity(intent);
                paymentActivity.finish();
                break;
        }
    }
}
