/*
 * Callback given a host activity: index 0 expects a MainActivity, any other index a
 * NavigationActivity; both then have AuthFragment navigate with session arguments.
 */
package app.auth3

import com.ixravel.auth.views.AuthFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

class AuthHostCallback(
    private val authFragment: AuthFragment,
    private val index: Int
) : (Any) -> Unit {

    override fun invoke(result: Any) {
        when (index) {
            0 -> {
                // A mismatched activity type throws ClassCastException before any navigation
                // happens.
                result as MainActivity
                AuthFragment.navigateWithSessionArgs(authFragment)
            }
            else -> {
                result as NavigationActivity
                AuthFragment.navigateWithSessionArgs(authFragment)
            }
        }
    }
}
