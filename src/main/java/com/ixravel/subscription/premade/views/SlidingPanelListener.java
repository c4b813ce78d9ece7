/*
 * Reacts to the panel settling into COLLAPSED or HIDDEN by hiding the activity's bottom layout. If
 * the activity's confirmed flag is set, it also shows a SetDialogFragment built from the
 * timeChosen and addressChosen flags.
 */
package com.ixravel.subscription.premade.views;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;

public final class SlidingPanelListener implements PanelSlideListener {
    public final PreMadeStep1Activity activity;

    public SlidingPanelListener(PreMadeStep1Activity preMadeStep1Activity) {
        this.activity = preMadeStep1Activity;
    }

    @Override
    public final void onPanelStateChanged(View view, PanelState panelState, PanelState panelState2) {
        // panelState2 is the new state and the previous state is ignored, so a change from
        // COLLAPSED to HIDDEN runs this branch again.
        switch (panelState2) {
            case COLLAPSED:
            case HIDDEN:
                this.activity.bottomSlidingLayout.setVisibility(View.GONE);
                if (this.activity.confirmed) {
                    boolean timeChosen = this.activity.timeChosen;
                    boolean addressChosen = this.activity.addressChosen;
                    SetDialogFragment dialog = new SetDialogFragment(timeChosen, addressChosen);
                    dialog.show(this.activity.getSupportFragmentManager(), "SetDialogFragment");
                }
                // The flag is cleared on every collapse or hide, whether or not the dialog
                // appeared, so one confirmation yields at most one dialog.
                this.activity.confirmed = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPanelSlide(View view, float slideOffset) {
    }
}
