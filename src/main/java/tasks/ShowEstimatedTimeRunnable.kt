package tasks

import androidx.fragment.app.Fragment
import com.ixravel.base.BaseActivity

/**
 * Posted on the UI thread by a tracking view's showEstimatedTime; [kind] 3 is the order list's
 * (OrdersFragment).
 */
class ShowEstimatedTimeRunnable(val fragment: Fragment, val minutes: Int, val kind: Int) : Runnable {
    override fun run() {
        // The order list has no view for the estimate: the order details have come, so the
        // loading dialog closes.
        (fragment.activity as? BaseActivity)?.dismissDialogs()
    }
}
