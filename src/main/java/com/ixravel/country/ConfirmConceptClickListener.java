/*
 * Routes a click to one of two static handlers on ConfirmConceptSelectionDialog, chosen by the
 * kind given at construction, and passes the dialog and the clicked view through to it.
 */
package com.ixravel.country;

import android.view.View;

public final class ConfirmConceptClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmConceptSelectionDialog dialog;


    public ConfirmConceptClickListener(ConfirmConceptSelectionDialog confirmConceptSelectionDialog, int i) {
        this.kind = i;
        this.dialog = confirmConceptSelectionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ConfirmConceptSelectionDialog confirmConceptSelectionDialog = this.dialog;
        // Only kind 0 confirms; every other value, including 1 or a negative number, falls to the
        // default branch and cancels.
        switch (i) {
            case 0:
                ConfirmConceptSelectionDialog.onConfirmClick(confirmConceptSelectionDialog, view);
                return;
            default:
                ConfirmConceptSelectionDialog.onCancelClick(confirmConceptSelectionDialog, view);
                return;
        }
    }
}
