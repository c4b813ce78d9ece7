package app.main

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import com.ixravel.main.MainActivity
import app.data.AppCache
import haptics.HapticUtils

/**
 * Runnable posted from MainActivity. Each kind covers a separate piece of behaviour:
 *   0 → hide the calendar view
 *   otherwise → haptic + dismiss + cart toast + cart badge refresh
 */
class AddToCartFeedback(
    private val activity: MainActivity,
    private val kind: Int
) : Runnable {
    /**
     * Runs on whatever thread it is posted to; the view and toast calls need the main thread.
     */
    override fun run() {
        when (kind) {
            0 -> activity.binding.calendarView.visibility = View.GONE
            else -> {
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                when {
                    // VibrationEffect exists only from API 26, so older devices fall back to the
                    // deprecated 100 ms vibrate call.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> vibrator.vibrate(HapticUtils.createVibrationEffect())
                    else -> @Suppress("DEPRECATION") vibrator.vibrate(100)
                }
                activity.dismissDialogs()
                Toast.makeText(
                    activity, AppCache.getInstance().translateOrDefault("item_added_to_cart", "Item added to cart"), Toast.LENGTH_SHORT
                ).show()
                // The badge is refreshed last, after the dialogs close and the toast is shown.
                activity.updateCartBadge()
            }
        }
    }
}
