/*
 * Makes the activity's bottom sliding layout visible and then expands the main sliding panel,
 * reversing what SlidingPanelListener does when the panel collapses or hides.
 */
package com.ixravel.subscription.premade.views;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public final class PanelExpandRunnable implements Runnable {
    public final int index;
    public final PreMadeStep1Activity activity;

    public PanelExpandRunnable(PreMadeStep1Activity preMadeStep1Activity, int i) {
        this.index = i;
        this.activity = preMadeStep1Activity;
    }

    @Override
    public final void run() {
        int i = this.index;
        PreMadeStep1Activity preMadeStep1Activity = this.activity;
        // Every index value, including any other than 0 and 1, makes the same two calls, so the
        // index given to the constructor does not change the result.
        switch (i) {
            case 0:
                // Visibility is set before the expand call, so the layout is already shown while
                // the panel opens.
                preMadeStep1Activity.bottomSlidingLayout.setVisibility(View.VISIBLE);
                preMadeStep1Activity.slidingPanelMain.setPanelState(PanelState.EXPANDED);
                return;
            case 1:
                preMadeStep1Activity.bottomSlidingLayout.setVisibility(View.VISIBLE);
                preMadeStep1Activity.slidingPanelMain.setPanelState(PanelState.EXPANDED);
                return;
            default:
                preMadeStep1Activity.bottomSlidingLayout.setVisibility(View.VISIBLE);
                preMadeStep1Activity.slidingPanelMain.setPanelState(PanelState.EXPANDED);
                return;
        }
    }
}
