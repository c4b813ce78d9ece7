/*
 * Activity result callback that refreshes the held MainActivity's menu fragments after a
 * successful result.
 */
package app.main;

import com.ixravel.main.MainActivity;

import app.data.SecurePrefs;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultListener implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public LoginResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResultData) {
        Intrinsics.checkNotNullParameter(activityResultData, "result");
        // -1 is Activity.RESULT_OK; a stored customer is also required, so a cancelled result, or
        // an OK with no saved customer, leaves the menus unchanged.
        if (activityResultData.getResultCode() == -1 && SecurePrefs.getInstance().hasCustomer()) {
            MainActivity instance = MainActivity.Companion.getCurrent();
            this.activity.refreshMenuFragments();
        }
    }
}
