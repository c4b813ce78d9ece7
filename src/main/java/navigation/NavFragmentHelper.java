// The first commit's name (navigation.NavFragmentHelper) of androidx.navigation.fragment.NavHostFragment.findNavController.
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavFragmentHelper {
    private NavFragmentHelper() {
    }

    /**
     * Throws IllegalStateException when the fragment has no NavController, as when it isn't inside
     * a NavHostFragment.
     */
    public static NavController navController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
