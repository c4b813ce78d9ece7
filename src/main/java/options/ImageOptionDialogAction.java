package options;

import android.content.DialogInterface;

import picker.ImagePickerCallback;

/** Cancelling the choose-app dialog picks no source. */
public final class ImageOptionDialogAction implements DialogInterface.OnCancelListener {
    public final ImagePickerCallback callback;

    public ImageOptionDialogAction(ImagePickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on back press or an outside touch, not on the dismiss after a row click.
        this.callback.onResult(null);
    }
}
