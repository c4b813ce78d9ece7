package pdfview;

import android.content.DialogInterface;

/**
 * OK action of an alert dialog: handed to BaseActivity.showAlertDialog as its positive-button
 * listener, so a click on OK runs onOkSelected.
 */
public interface DialogAction extends DialogInterface.OnClickListener {
    void onOkSelected();

    @Override
    default void onClick(DialogInterface dialog, int which) {
        // which is ignored, so on any button this runs the OK action.
        onOkSelected();
    }
}
