package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Opens a date picker dialog when its field is tapped (kind 6: the profile screen's date of
 * birth, whose picker is rebuilt on each onDateSelected).
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DatePickerClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Shows the dialog given at construction, so a rebuilt picker needs a new listener.
        dialog.show();
    }
}
