package options;

import android.content.DialogInterface;

/** Dismiss listener of the choose-app dialog; the picker is given no dismiss listener, so nothing follows. */
public final class ImageOptionDialogCancel implements DialogInterface.OnDismissListener {
    /**
     * Empty: the row click or cancel listener has already reported.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
