// Stand-in for Tap goSell's payment screen (the Tap SDK is not served here): only the dialog button
// handler that account.DialogDismissListener hands action 7 to. There is no Tap payment dialog, so
// the handler only closes the dialog it was given.
package company.tap.gosellapi.internal.activities;

import android.content.DialogInterface;

public class GoSellPaymentActivity {
    public static void U2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
