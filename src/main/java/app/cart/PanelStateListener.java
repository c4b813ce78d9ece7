/*
 * Watches the cart fragment's sliding panel. A slide only checks the panel for null; a state
 * change checks all three arguments for null and then takes its branch only when the new state is
 * COLLAPSED or HIDDEN.
 */
package app.cart;

import android.view.View;

import com.ixravel.cart.views.CartFragment;

import kotlin.jvm.internal.Intrinsics;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public final class PanelStateListener implements PanelSlideListener {
    public final CartFragment fragment;

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        Intrinsics.checkNotNullParameter(panel, "panel");
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        Intrinsics.checkNotNullParameter(panel, "panel");
        Intrinsics.checkNotNullParameter(previousState, "previousState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Any other new state skips the branch.
        if (newState == PanelState.COLLAPSED || newState == PanelState.HIDDEN) {
            int stability = CartFragment.defaultStability;
            fragment.getClass();
        }
    }

    public PanelStateListener(CartFragment fragment) {
        this.fragment = fragment;
    }
}
