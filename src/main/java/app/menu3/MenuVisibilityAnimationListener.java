/*
 * Shows or hides the fragment's buttonView when an animation finishes, according to the visible
 * flag given at construction. While the animation runs, the fragment's animationsEnabled flag is
 * held false. onAnimationEnd applies the new visibility and then restores the flag to true.
 */
package app.menu3;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProfileScreenBinding;
import com.ixravel.newmenu.views.NewMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuVisibilityAnimationListener implements Animation.AnimationListener {
    public final NewMenuFragment fragment;
    public final boolean visible;

    public MenuVisibilityAnimationListener(NewMenuFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Stays false from here until onAnimationEnd finishes; nothing in this listener sets it
        // back earlier.
        this.fragment.animationsEnabled = false;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout constraintLayout;
        int visibility;
        if (this.visible) {
            ProfileScreenBinding temp_binding = this.fragment.binding;
            if (temp_binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            constraintLayout = (ConstraintLayout) temp_binding.buttonView;
            // 0 is View.VISIBLE. The other branch uses 8, View.GONE, which also removes the view
            // from layout.
            visibility = 0;
        } else {
            ProfileScreenBinding temp_binding2 = this.fragment.binding;
            if (temp_binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            constraintLayout = (ConstraintLayout) temp_binding2.buttonView;
            visibility = 8;
        }
        constraintLayout.setVisibility(visibility);
        // Visibility is applied before animationsEnabled is set back to true.
        this.fragment.animationsEnabled = true;
    }

    /**
     * Repeats need no handling beyond the parameter check.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
