package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Positive-button listener of an error dialog; kind 2 (the browser screen's) closes the screen
 * that showed the dialog, which cannot work without its extras; kind 1 (the image picker's
 * choose-app dialog) picks no source.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds other than 1 and 2 do nothing. target must suit the kind's cast.
        switch (kind) {
            case 1:
                ((picker.ImagePickerCallback) target).onResult(null);
                return;
            case 2:
                ((Activity) target).finish();
                return;
        }
    }
}
