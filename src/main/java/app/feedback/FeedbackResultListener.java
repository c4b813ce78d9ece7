package app.feedback;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixravel.feedback.FeedbackActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Handles an activity result for the feedback screen; the type picks which result-handling branch
 * runs.
 */
public final class FeedbackResultListener implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackResultListener(FeedbackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        switch (this.type) {
            case 0:
                handleResult(obj);
                return;
            default:
                handleResult(obj);
                return;
        }
    }

    public final void handleResult(ActivityResult result) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                FeedbackActivity activity = this.activity;
                // -1 is Activity.RESULT_OK. A non-OK code, or OK with no data Intent, ends in a
                // toast and no image is picked.
                if (resultCode != -1 || data == null) {
                    Toast toast;
                    // Code 64 is taken as an error; its message comes from "extra.error", with a
                    // fixed fallback when the message or the Intent is missing.
                    if (resultCode == 64) {
                        String stringExtra;
                        if (data != null) {
                            stringExtra = data.getStringExtra("extra.error");
                        } else {
                            stringExtra = null;
                        }
                        if (stringExtra == null) {
                            stringExtra = "Unknown Error!";
                        }
                        toast = Toast.makeText(activity, stringExtra, 0);
                    } else {
                        toast = Toast.makeText(activity, "Task Cancelled", 0);
                    }
                    toast.show();
                } else {
                    // An OK result with no Uri is dropped without a message.
                    Uri fileUri = data.getData();
                    if (fileUri != null) {
                        FeedbackActivity.onImagePicked(activity, fileUri);
                    }
                }
                return;
            default:
                // Here nothing is shown for a failure or a cancel; only an OK result carrying a
                // Uri is acted on.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data2 = result.getData();
                    Uri uri = data2 != null ? data2.getData() : null;
                    if (uri != null) {
                        FeedbackActivity.onImagePicked(this.activity, uri);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
