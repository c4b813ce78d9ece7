/*
 * Routes view clicks by an action code, casting the target to whatever that code expects. Codes 0
 * and 1 expect a LoyaltyActivity: 0 sends it back and 1 opens the points history screen. Other
 * codes expect an EarnablePointsDialog.
 */
package app.loyalty;

import android.content.Intent;
import android.view.View;

import com.ixravel.loyalty.EarnablePointsDialog;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.loyalty.LoyaltyPointsHistory;

public final class LoyaltyButtonListener implements View.OnClickListener {
   public final int    action;
   public final Object target;

   public LoyaltyButtonListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
      case 0:
         ((LoyaltyActivity)target).onBackPressed();
         return;
      case 1:
         LoyaltyActivity activity = (LoyaltyActivity)target;
         // Request code 1111 identifies the history screen's result, which
         // PointsHistoryClickListener sets to 1024 before going back.
         activity.startActivityForResult(new Intent(activity, LoyaltyPointsHistory.class), 1111);
         break;
      default:
         EarnablePointsDialog dialog = (EarnablePointsDialog)target;
        int       defaultFlag    = EarnablePointsDialog.DEFAULT_FLAG;
         dialog.getClass();
         dialog.getDialog();
         throw null;
      }

   }
}
