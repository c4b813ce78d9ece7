/*
 * Shows the activity's loading dialog on the UI thread. A default-code instance holds the
 * LoyaltyActivity and posts, through runOnUiThread, a code-0 instance that wraps it. That inner
 * instance reaches the activity through its target's target. If neither dialog field is set, the
 * loading dialog is shown once. Otherwise it is shown for each set dialog that is not visible, so
 * twice if both are hidden.
 */
package app.loyalty;

import com.ixravel.loyalty.LoyaltyActivity;

public final class LoyaltyDialogPoller implements Runnable {
   public final int    action;
   public final Object target;

   public LoyaltyDialogPoller(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(action) {
      case 0: {
         try {
             LoyaltyDialogPoller loyaltyDialogPoller;
             if(((LoyaltyActivity)((LoyaltyDialogPoller)target).target).redeemDialog != null || ((LoyaltyActivity)((LoyaltyDialogPoller)target).target).tierAdapter != null) {
                 if(((LoyaltyActivity)((LoyaltyDialogPoller)target).target).redeemDialog != null && !((LoyaltyActivity)((LoyaltyDialogPoller)target).target).redeemDialog.isVisible()) {
                     ((LoyaltyActivity)((LoyaltyDialogPoller)target).target).showLoadingDialog();
                 }

                 if(((LoyaltyActivity)((LoyaltyDialogPoller)target).target).tierAdapter != null && !((LoyaltyActivity)((LoyaltyDialogPoller)target).target).tierAdapter.isVisible()) {
                     loyaltyDialogPoller = (LoyaltyDialogPoller)target;
                     ((LoyaltyActivity)loyaltyDialogPoller.target).showLoadingDialog();
                 }
             } else {
                 loyaltyDialogPoller = (LoyaltyDialogPoller)target;
                 ((LoyaltyActivity)loyaltyDialogPoller.target).showLoadingDialog();
             }
         } catch (Exception exception) {
             ((LoyaltyActivity)((LoyaltyDialogPoller)target).target).showLoadingDialog();
             exception.printStackTrace();
         }

         return;
      }
      default: {
         ((LoyaltyActivity)target).runOnUiThread(new LoyaltyDialogPoller(this, 0));
         return;
      }
      }
   }


}
