// Stand-in for Tap goSell's SDKSession (the Tap SDK is not served here): only the dialog button
// handler that account.DialogDismissListener hands actions above 8 to; it closes the dialog it was
// given.
package company.tap.gosellapi.open.controllers;

import android.content.DialogInterface;

public class SDKSession {
    public static void a(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
