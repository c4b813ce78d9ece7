// The first commit's name (nav.NavFragmentHelper) of androidx.navigation.fragment.NavHostFragment.findNavController; r() is NavController.popBackStack().
package nav;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavFragmentHelper {
    private final NavController navController;

    private NavFragmentHelper(NavController navController) {
        this.navController = navController;
    }

    public static NavFragmentHelper findNavController(Fragment fragment) {
        // Throws IllegalStateException outside a NavHostFragment. The controller is looked up once
        // and kept.
        return new NavFragmentHelper(NavHostFragment.findNavController(fragment));
    }

    /**
     * Returns false when nothing could be popped, for example at the start destination.
     */
    public boolean r() {
        return navController.popBackStack();
    }
}
