package app.main;

import com.ixravel.main.MainActivity;

import app.data.SecurePrefs;
import results.ActivityResultCallback;
import results.ActivityResultData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the result of sign-in, sign-up and guest flows started from the drawer.
 */
public final class LoginResultListener implements ActivityResultCallback {
    public final MainActivity activity;

    public LoginResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        Intrinsics.checkNotNullParameter(activityResultData, "result");
        // -1 is Activity.RESULT_OK; menus refresh only when the flow succeeded and a customer is
        // now stored, so a cancel or a guest with no customer changes nothing.
        if (activityResultData.resultCode == -1 && SecurePrefs.getInstance().hasCustomer()) {
            MainActivity instance = MainActivity.instance;
            this.activity.refreshMenuFragments();
        }
    }
}
