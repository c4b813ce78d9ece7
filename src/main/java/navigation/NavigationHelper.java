package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * Navigates only when the current destination has the action, so a repeated tap or a stale back
 * stack does not crash on an unknown destination.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void navigate(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        // A null current destination or a missing action skips the call silently, and the caller
        // isn't told.
        if (current != null && current.getAction(directions.getActionId()) != null) {
            navController.navigate(directions);
        }
    }
}
