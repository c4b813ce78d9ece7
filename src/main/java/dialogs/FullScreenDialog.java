package dialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog a full-screen dialog fragment shows (its onCreateDialog). Back hands the dialog to the fragment's
 * onDismiss, which plays the fragment's exit animation and then dismisses. kind names the fragment that built it.
 */
public final class FullScreenDialog extends Dialog {

    public final DialogFragment fragment;
    public final int kind;

    public FullScreenDialog(DialogFragment fragment, Context context, int theme, int kind) {
        super(context, theme);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        // super isn't called, so the dialog stays open until the fragment's onDismiss ends it
        // after the animation.
        fragment.onDismiss(this);
    }
}
