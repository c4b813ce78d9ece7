/*
 * Gives dialog fragments an AppCompatDialog with the fragment's theme, then applies the fragment's
 * style to it through the AppCompat delegate.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

public class AppDialogFragment
extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AppCompatDialog(this.getContext(), this.getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int n10) {
        if (dialog instanceof AppCompatDialog) {
            // Styles 1 and 2 only drop the title, style 3 also blocks focus and touch, and any
            // other style leaves the window untouched.
            if (n10 != 1 && n10 != 2) {
                if (n10 != 3) {
                    return;
                }
                // Not focusable and not touchable.
                dialog.getWindow().addFlags(24);
            }
            AppCompatDialog appDialog = (AppCompatDialog)dialog;
            appDialog.getDelegate().requestWindowFeature(1);
        } else {
            super.setupDialog(dialog, n10);
        }
    }
}
