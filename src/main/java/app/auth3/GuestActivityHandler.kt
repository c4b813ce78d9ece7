/*
 * Takes a host activity, checks its type by kind, then asks GuestFragment to navigate the held
 * fragment to checkout.
 */
package app.auth3

import com.ixravel.auth.views.GuestFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import kotlin.jvm.internal.Lambda

/**
 * The arity of 1 passed to Lambda matches invoke's single Any parameter.
 */
class GuestActivityHandler(val fragment: GuestFragment, val kind: Int) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(activityObj: Any) {
        handleResult(activityObj)
    }

    fun handleResult(activityObj: Any) {
        when (kind) {
            0 -> {
                // The cast only checks that the host is the expected activity type
                val activity = activityObj as MainActivity
                GuestFragment.navigateToCheckout(fragment)
            }
            else -> {
                // Any kind other than 0 lands here; a host of the wrong type throws
                // ClassCastException, so navigation never runs.
                val activity = activityObj as NavigationActivity
                GuestFragment.navigateToCheckout(fragment)
            }
        }
    }
}
