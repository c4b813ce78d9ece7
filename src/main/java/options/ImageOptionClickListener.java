package options;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import picker.ImagePickerCallback;
import source.ImageSource;

/** A row of the choose-app dialog: kind 0 picks the camera, any other kind the gallery; then closes the dialog. */
public final class ImageOptionClickListener implements View.OnClickListener {
    public final ImagePickerCallback callback;
    public final AlertDialog dialog;
    public final int kind;

    public ImageOptionClickListener(ImagePickerCallback callback, AlertDialog dialog, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The source is reported before dismiss, and dismiss does not fire the cancel listener, so
        // a row click reports once.
        this.callback.onResult(this.kind == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
        this.dialog.dismiss();
    }
}
