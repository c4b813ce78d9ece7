/*
 * A dialog button listener that, in every mode, triggers the activity's back handling and then
 * finishes it, so the forgot-password screen closes after the dialog is acknowledged.
 */
package app.auth3;

import android.content.DialogInterface;

import com.ixravel.auth.views.ForgotPasswordActivity;

public final class ForgotPasswordDismissListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordDismissListener(final ForgotPasswordActivity activity,final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {


        switch (this.mode) {
            default: {

                // finish() runs after onBackPressed regardless of what the back handling did, so
                // the activity is closed either way.
                this.activity.onBackPressed();
                this.activity.finish();

                break;
            }


            case 0:{

                this.activity.onBackPressed();
                this.activity.finish();


            }
        }

    }
}
