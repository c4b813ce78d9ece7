// The first commit's name (fragments.NavFragmentHelper) of androidx.navigation.fragment.NavHostFragment.findNavController; r() is NavController.popBackStack().
package fragments;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavFragmentHelper {
    public final NavController controller;

    private NavFragmentHelper(NavController controller) {
        this.controller = controller;
    }

    public static NavFragmentHelper findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment isn't inside a NavHostFragment.
        return new NavFragmentHelper(NavHostFragment.findNavController(fragment));
    }

    public boolean r() {
        // Returns false when nothing was popped, e.g. at the start destination.
        return controller.popBackStack();
    }
}
