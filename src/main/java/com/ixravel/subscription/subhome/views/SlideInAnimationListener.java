/*
 * Plays a second animation after an earlier one ends: when that first animation finishes, it
 * slides the filter dialog's list card down into view.
 */
package com.ixravel.subscription.subhome.views;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import listeners.YoYoListener;

public final class SlideInAnimationListener implements Animation.AnimationListener {
    public final FilterOptionsDialogFragment fragment;

    public SlideInAnimationListener(FilterOptionsDialogFragment filterOptionsDialogFragment) {
        this.fragment = filterOptionsDialogFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views are read from the fragment when the animation ends, so they must already be
        // bound by then; the slide runs for 200 ms, and YoYoListener gets the card first and the
        // polygon second.
        CardView cardView = this.fragment.listLayout;
        ImageView imageView = this.fragment.polygon;
        YoYo.with(Techniques.SlideInDown).duration(200L).interpolate(new AccelerateDecelerateInterpolator()).withListener(new YoYoListener(cardView, imageView)).playOn(cardView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
