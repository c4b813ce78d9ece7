/*
 * Reacts to connectivity changes delivered as a Boolean. First it dismisses any connection dialog
 * still attached, then records the new state on the activity. After that it either reports that
 * the dialog was skipped or, when BaseActivity says one is due, replaces it with a new
 * NoConnectionDialog that carries the state. On a connected state it also posts a DelayedTask to
 * run 5000 ms later with this observer and the fragment manager. Any exception is printed and
 * swallowed.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixravel.base.BaseActivity;

import app.network2.NoConnectionDialog;
import tasks.DelayedTask;

public final class ConnectivityObserver implements Observer {
    public final BaseActivity activity;

    public ConnectivityObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The value is cast without a check and later unboxed. A null emission therefore throws
        // inside the try and is only printed.
        Boolean isConnected = (Boolean) obj;

        var activity = this.activity;
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            // The old dialog is dismissed only while the activity is neither finishing nor
            // destroyed and can show dialogs. dismissAllowingStateLoss does not fail if the
            // activity state has already been saved.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (activity.canShowDialogs(fm) && BaseActivity.getConnectionDialog(activity) != null
                        && BaseActivity.getConnectionDialog(activity).isAdded()) {
                    BaseActivity.getConnectionDialog(activity).dismissAllowingStateLoss();
                }
            }
            // The state is recorded on every change, even when no dialog follows.
            BaseActivity.setConnected(activity, isConnected);
            if (BaseActivity.shouldSkipConnectionDialog(activity)) {
                BaseActivity.onConnectionDialogSkipped(activity);
            } else {
                if (!isConnected) {
                    BaseActivity.onDisconnected(activity);
                }

                if (BaseActivity.shouldShowConnectionDialog(activity)) {
                    // dismissDialogs runs before the new dialog is built. The new dialog is stored
                    // on the activity and made non-cancelable even when canShowDialogs then stops
                    // it from being shown.
                    activity.dismissDialogs();
                    boolean connected = isConnected;
                    NoConnectionDialog connectionDialog = new NoConnectionDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isConnected", connected);
                    connectionDialog.setArguments(bundle);
                    BaseActivity.setConnectionDialog(activity, connectionDialog);
                    BaseActivity.getConnectionDialog(activity).setCancelable(false);
                    if (activity.canShowDialogs(fm)) {
                        BaseActivity.getConnectionDialog(activity).show(fm, null);
                    }

                    if (isConnected) {
                        // Only a connected state schedules the follow-up. The no-argument Handler
                        // runs it on the calling thread's Looper.
                        new Handler().postDelayed(new DelayedTask(19, this, fm), 5000L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
