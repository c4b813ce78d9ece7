package handlers

import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

/**
 * Counterpart of ClearAllHandler for an empty notifications list: hides the host's toolbar
 * action. Kind 3 expects a MainActivity; any other kind a NavigationActivity.
 */
class ClearedNotificationsHandler(private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(host: Any) {
        when (kind) {
            // Only kind 3 may be paired with a MainActivity. Any other host type throws
            // ClassCastException.
            3 -> (host as MainActivity).setFooterVisible(false)
            else -> (host as NavigationActivity).setFooterVisible(false)
        }
    }
}
