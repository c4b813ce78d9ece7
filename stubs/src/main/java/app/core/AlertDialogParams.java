// Stand-in for a library-internal class that the first commit names but doesn't hold (androidx.appcompat's AlertController.AlertParams, package-private there); only the members the project's code calls.
package app.core;

import android.content.DialogInterface;

/** The list click listener of an alert dialog and whether its list is single-choice. */
public class AlertDialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
}
