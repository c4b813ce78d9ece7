/*
 * Forwards the dialog-shown event to DialogHostFragment.applyButtonTextColor with the stored
 * fragment and activity. Which dialog was shown does not matter.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final DialogHostFragment owner;
    public final Activity activity;

    public DialogShowListener(DialogHostFragment owner, FragmentActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogHostFragment.applyButtonTextColor(owner, activity);
    }
}
