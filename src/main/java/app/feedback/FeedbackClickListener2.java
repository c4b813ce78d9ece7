package app.feedback;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.feedback.FeedbackActivity;

import app.lambdas.SwitchLambda;
import dialogs.DialogCancelListener;
import options.ImageOptionClickListener;
import options.ImageOptionDialogAction;
import options.ImageOptionDialogCancel;
import picker.ImagePickerCallback;
import source.ImageSource;

/**
 * Click handler for the photo source dialog. Type 0 cancels, type 1 opens the camera and any other
 * type opens the gallery. Every branch dismisses the activity's imageSourceDialog afterwards.
 */
public final class FeedbackClickListener2 implements View.OnClickListener {
    public final int type;
    public final PhotoSelectionDialog holder;

    public FeedbackClickListener2(PhotoSelectionDialog holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        FeedbackHolder it;
        int i = 0;
        int i2 = 1;
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.holder, "this$0");
                it = this.holder.callbacks;
                // Throws if the holder has no callbacks; the same check is repeated in each
                // branch.
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                DialogFragment dialogFragment = it.activity.imageSourceDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogFragment);
                dialogFragment.dismiss();
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.holder, "this$0");
                it = this.holder.callbacks;
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                BaseActivity currentActivity = BaseActivity.currentActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentActivity, "currentActivity");
                l7.b_2 imagePicker = new l7.b_2(currentActivity);
                ImageSource source = ImageSource.CAMERA;
                // The source is fixed to CAMERA, so the BOTH branch below cannot be reached from
                // this path.
                imagePicker.a = source;
                SwitchLambda callback = new SwitchLambda(it.activity, 10);
                if (source == ImageSource.BOTH) {
                    ImagePickerCallback imagePickerCallback = new ImagePickerCallback(imagePicker, callback);
                    // Builds a chooser with camera and gallery rows. The row listeners are
                    // attached only after show(), once the dialog instance exists.
                    View pickerView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_choose_app, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    builder.setTitle(R.string.title_choose_image_provider);
                    builder.setView(pickerView);
                    ImageOptionDialogAction imageOptionDialogAction = new ImageOptionDialogAction(imagePickerCallback);
                    builder.setOnCancelListener(imageOptionDialogAction);
                    DialogCancelListener dialogLambda = new DialogCancelListener(imagePickerCallback, i2);
                    builder.setNegativeButton(R.string.action_cancel, dialogLambda);
                    builder.setOnDismissListener(new ImageOptionDialogCancel());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    pickerView.findViewById(R.id.lytCameraPick).setOnClickListener(new ImageOptionClickListener(imagePickerCallback, dialog, 0));
                    pickerView.findViewById(R.id.lytGalleryPick).setOnClickListener(new ImageOptionClickListener(imagePickerCallback, dialog, i2));
                } else {
                    // Single-source path: the picker's result is passed straight to the activity
                    // callback.
                    callback.invoke(imagePicker.a());
                }

                // Dismissed after the picker has started, so the image source dialog never stays
                // open behind the camera.
                dialogFragment = it.activity.imageSourceDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogFragment);
                dialogFragment.dismiss();
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.holder, "this$0");
                it = this.holder.callbacks;
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                // A PICK intent limited to image MIME types; its result arrives through the
                // activity's galleryLauncher.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                it.activity.galleryLauncher.launch(intent);

                dialogFragment = it.activity.imageSourceDialog;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogFragment);
                dialogFragment.dismiss();
                break;
        }
    }
}
