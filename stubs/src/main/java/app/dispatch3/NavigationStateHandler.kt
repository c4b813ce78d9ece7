// Stand-in for a library-internal class that the first commit names but doesn't hold (androidx.navigation's navigator state, which navigation 2.3.0 lacks); only the members the project's code calls.
package app.dispatch3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** The back stack a navigator works on, kept by [controller]. */
class NavigationStateHandler(val controller: NavController) {

    /** Pops [entry] and everything above it; navigation 2.3.0 keeps no saved state, so [saveState] is not used. */
    fun pop(entry: NavBackStackEntry, saveState: Boolean) {
        controller.popBackStack(entry.destination.id, true)
    }
}
