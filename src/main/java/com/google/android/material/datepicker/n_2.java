package com.google.android.material.datepicker;

import android.view.View;

import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;

/**
 * Taps of the subscription screens, by kind: 20, a subscription row's average calories, asks the
 * row's listener for the nutrition facts; 21 (and any other), the nutrition facts dialog's
 * backdrop, closes that dialog.
 */
public final class n_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * kind decides the cast done on each tap, so target must match it: a SubHomeViewHolder for 20,
     * the dialog fragment otherwise.
     */
    public n_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 20 dismisses. An unexpected kind therefore tries to close a dialog,
        // and the cast throws if target is not that fragment.
        switch (this.kind) {
            // The row's listener must be set before taps arrive, or this throws
            // NullPointerException.
            case 20:
                ((SubHomeViewHolder) this.target).listener.showNutritionFacts();
                return;
            default:
                ((NutritionFactsDialogFragment) this.target).dismiss();
                return;
        }
    }
}
