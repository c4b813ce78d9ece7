/*
 * Handles two kinds of clicks in the redeem-loyalty dialog, picked by the mode given at
 * construction. Mode 0 fills the points field with the user's balance. Any other mode closes this
 * dialog and also closes the dialog the host LoyaltyActivity holds.
 */
package app.loyalty;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import app.util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceDialogClickListener implements View.OnClickListener {

    public final RedeemLoyaltyDialogFragment dialog;
    public final int mode;

    public BalanceDialogClickListener(RedeemLoyaltyDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch ( mode ) {

        case 0:
          Intrinsics.checkNotNullParameter(dialog, "this$0");
          Loyalty loyaltyObj = dialog.loyalty;
          if ( loyaltyObj != null ) {
              // The cast to int drops any fraction, so a balance of 125.9 becomes 125. That number
              // is then written with Latin digits before it goes into the field.
              int userBalance = (int) loyaltyObj.getAttributes().getCurrentBalanceAmount();
              ( (TextInputEditText) dialog.getBinding().pointsInSar ).setText(PriceFormatter.toLatinDigits(String.valueOf(userBalance)));
          }
          break;
        default:
          Intrinsics.checkNotNullParameter(dialog, "this$0");
          // The dialog is dismissed before onAction is checked, so it closes even when the Error
          // below is thrown.
          dialog.dismiss();
          if ( dialog.getOnAction() != null ) {
              LoyaltyActivity activity = (LoyaltyActivity) dialog.getOnAction();
              // Clearing redeemDialog after dismissing it means the activity no longer points at a
              // closed dialog. A repeated click then skips this block.
              if ( activity.redeemDialog != null ) {
                  activity.redeemDialog.dismiss();
                  activity.redeemDialog = null;
              }
              break;
          }
          throw new Error("onAction should not be null");
        }
    }
}
