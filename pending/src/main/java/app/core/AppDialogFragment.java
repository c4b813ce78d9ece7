package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AppDialogFragment
extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new AppDialog(this.getContext(), this.getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int n10) {
        if (dialog instanceof AppDialog) {
            if (n10 != 1 && n10 != 2) {
                if (n10 != 3) {
                    return;
                }
                // Not focusable and not touchable.
                dialog.getWindow().addFlags(24);
            }
            AppDialog appDialog = (AppDialog)dialog;
            // Feature 1 is Window.FEATURE_NO_TITLE.
            appDialog.builder().requestWindowFeature(1);
        } else {
            super.setupDialog(dialog, n10);
        }
    }
}
