/*
 * Handles a dialog button press, where the action picks the handling. Actions 0 to 6 simply
 * dismiss the dialog. Actions 7 and 8 forward the dialog and button to static handlers on
 * GoSellPaymentActivity and OTPFullScreenDialog. Any other value forwards to SDKSession.a.
 */
package account;

import android.content.DialogInterface;

import com.ixravel.splash.SplashActivity;

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity;
import company.tap.gosellapi.internal.custom_views.OTPFullScreenDialog;
import company.tap.gosellapi.open.controllers.SDKSession;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                // Cases 4 and 5 first check through Kotlin Intrinsics that the dialog is non-null,
                // so a null fails with a named-parameter error rather than at dismiss().
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 6:
                int flag = SplashActivity.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;
            case 7:
                // The pressed button index is passed on unchanged, so the handler can tell which
                // button fired.
                GoSellPaymentActivity.U2(dialogInterface, which);
                return;
            case 8:
                OTPFullScreenDialog.g3(dialogInterface, which);
                return;
            // The default covers every value above 8 and any negative action.
            default:
                SDKSession.a(dialogInterface, which);
                return;
        }
    }
}
