/*
 * Runnable for a MenuItemFragment that makes the content coordinator and its three shimmer
 * placeholders visible; 0 is View.VISIBLE.
 */
package app.menu.ui;

import app.ui.binding.MainScreenBinding;

import com.ixravel.menu.views.MenuItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowViewsRunnable implements Runnable {
    public final MenuItemFragment fragment;

    public ShowViewsRunnable(MenuItemFragment menuItemFragment) {
        this.fragment = menuItemFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MenuItemFragment fragment = this.fragment;
        // binding is read again before each view; if it is unset at any step, the
        // uninitialised-property exception is thrown and the views already made visible stay
        // visible.
        MainScreenBinding binding = fragment.binding;
        if (binding != null) {
            binding.coordinator.setVisibility(0);
            MainScreenBinding binding2 = fragment.binding;
            if (binding2 != null) {
                binding2.headerShimmer.setVisibility(0);
                MainScreenBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    binding3.loadingShimmer.setVisibility(0);
                    MainScreenBinding binding4 = fragment.binding;
                    if (binding4 != null) {
                        binding4.resultsShimmer.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
