package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination has the action, so a second tap (or a call after
 * the screen has already left) does not throw.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    // getAction also searches parent graphs. If no action matches, the call does nothing and
    // reports no error.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * The one request key the screens' fragment results travel under: the cart, menu and sign-in
 * screens listen on it, the order type and guest screens answer on it.
 */
const val FRAGMENT_RESULT_KEY = "fragment_result"
