// Stand-in for Tap goSell's OTP dialog (the Tap SDK is not served here): only the dialog button
// handler that account.DialogDismissListener hands action 8 to; it closes the dialog it was given.
package company.tap.gosellapi.internal.custom_views;

import android.content.DialogInterface;

public class OTPFullScreenDialog {
    public static void g3(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
