package bottomsheet;

import android.app.Dialog;
import android.content.Context;

/**
 * A bottom sheet dialog that a touch outside the sheet cancels when it is cancelable and the theme
 * lets touches outside close the window (read once, then cached).
 */
public class BottomDialog extends Dialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean touchOutsideResolved;

    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        this.cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Cancelling on an outside touch needs a cancelable dialog, so turning it on also makes
        // the dialog cancelable. Turning it off leaves cancelable as it was.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
            super.setCancelable(true);
        }
        this.cancelOnTouchOutside = cancel;
        // From here on the outside-touch flag counts as known.
        this.touchOutsideResolved = true;
    }
}
