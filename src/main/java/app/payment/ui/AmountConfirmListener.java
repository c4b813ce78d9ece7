/*
 * Callback that receives a dialog together with a confirmed amount.
 */
package app.payment.ui;

import android.app.Dialog;

public interface AmountConfirmListener {
    void onAmountConfirmed(Dialog dialog, double amount);
}
