package popup;

import android.app.Dialog;

/**
 * Holds the dialog that a close click dismisses.
 */
public class PopupHolder {
    /**
     * Null until it is set; it is public and can be replaced.
     */
    public Dialog dialog;
}
