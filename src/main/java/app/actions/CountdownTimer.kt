package app.actions

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import com.ixravel.loyalty.LoyaltyQrActivity

/**
 * Counts down a redemption's validity on the QR screen, ticking every [stepSeconds] seconds: the
 * timer shows the time left; at the end the redemption has expired and the redeem row shows again.
 */
class CountdownTimer(private val activity: LoyaltyQrActivity, millisInFuture: Long, stepSeconds: Int) :
    CountDownTimer(millisInFuture, stepSeconds * 1000L) {

    /**
     * remainingTime stays in milliseconds while the label shows whole seconds: 125000 ms shows as
     * 02:05.
     */
    override fun onTick(millisUntilFinished: Long) {
        activity.remainingTime = millisUntilFinished
        activity.binding?.tvTimer?.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
    }

    /**
     * The last tick can come before zero, so the time is set to 0 here; a null binding still
     * zeroes it.
     */
    override fun onFinish() {
        activity.remainingTime = 0L
        activity.binding?.let {
            it.timerLayout.visibility = View.GONE
            it.infoLayout.visibility = View.VISIBLE
        }
    }
}
