/*
 * Ends the filter options dialog, or another dialog host, once an animation finishes. For kind 0,
 * the start of the animation also slides the dialog's list card up out of view. For every kind,
 * the end of the animation dismisses the dialog interface.
 */
package com.ixravel.subscription.subhome.views;

import android.content.DialogInterface;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.DialogHostFragment;
import listeners.YoYoListener;

public final class SlideOutAnimationListener implements Animation.AnimationListener {
    // 0: filter options dialog (slides its list out); any other value only dismisses
    public final int kind;
    public final DialogHostFragment fragment;
    public final DialogInterface dialogInterface;

    /**
     * The third argument selects the behaviour stored in kind.
     */
    public SlideOutAnimationListener(DialogHostFragment dialogHostFragment, DialogInterface dialogInterface, int i10) {
        this.kind = i10;
        this.fragment = dialogHostFragment;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both branches dismiss the dialog, so the end of the animation acts the same for every
        // kind.
        switch (this.kind) {
            case 0:
                this.dialogInterface.dismiss();
                return;
            default:
                this.dialogInterface.dismiss();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                // With kind 0 the host must be a FilterOptionsDialogFragment, or this cast throws
                // ClassCastException when the animation starts.
                FilterOptionsDialogFragment dialogFragment = (FilterOptionsDialogFragment) this.fragment;
                CardView cardView = dialogFragment.listLayout;
                ImageView imageView = dialogFragment.polygon;
                // The slide-out runs for 200 ms, alongside the outer animation, and YoYoListener
                // gets the polygon first and the card second, the reverse of the slide-in order.
                YoYo.with(Techniques.SlideOutUp).duration(200L).interpolate(new AccelerateDecelerateInterpolator()).withListener(new YoYoListener(imageView, cardView)).playOn(cardView);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
