/*
 * Handles two clicks on the loyalty screen by action code. Code 0 opens the learn-points dialog
 * with a tier name and the presenter's tier list, and does nothing when no loyalty record is set.
 * Other codes open the redeem dialog when the balance amount is positive, and otherwise show an
 * alert that the balance is too low.
 */
package app.loyalty;

import android.view.View;

import com.ixravel.loyalty.LearnPointsDialog;
import com.ixravel.loyalty.LoyaltyActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

import app.data.AppCache;

public final class LoyaltyClickListener implements View.OnClickListener {
   public final int                action;
   public final LoyaltyActivity    activity;
   public final Loyalty loyalty;

   public LoyaltyClickListener(LoyaltyActivity activity, Loyalty loyalty, int action) {
      this.action = action;
      this.activity = activity;
      this.loyalty = loyalty;
   }

   @Override
   public final void onClick(View view) {
      switch(action) {
         case 0: {
            int defaultCode = LoyaltyActivity.defaultCode;
            LoyaltyActivity loyaltyActivity = activity;
            loyaltyActivity.getClass();
            if (loyalty != null) {
               // If the loyalty record has no tier, the name of the first stored tier is used, so
               // groupedItems must not be empty.
               String tierName = loyalty.getAttributes().getLoyaltyTier() == null ? ((Tier)((LoyaltyPresenter)loyaltyActivity.presenter).groupedItems.get(0)).getName() : loyalty.getAttributes().getLoyaltyTier().getName();
               List tiers = ((LoyaltyPresenter)loyaltyActivity.presenter).groupedItems;
               LearnPointsDialog dialog = new LearnPointsDialog();
               dialog.tierName = tierName;
               dialog.tiers = tiers;
               dialog.loyalty = loyalty;
               dialog.setCancelable(true);
               dialog.show(loyaltyActivity.getSupportFragmentManager(), LearnPointsDialog.class.toString());
            }
            return;
         }
         default: {
             int        defaultCode   = LoyaltyActivity.defaultCode;
             LoyaltyActivity loyaltyActivity = activity;
             loyaltyActivity.getClass();
             // Any amount above zero, such as 0.5, opens redemption, while zero or less shows the
             // alert. Unlike code 0, this branch reads loyalty without a null check.
             if (loyalty.getAttributes().getCurrentBalanceAmount() > 0.0d) {
                 loyaltyActivity.redeemDialog = new RedeemLoyaltyDialogFragment(loyalty);
                 loyaltyActivity.redeemDialog.setCancelable(true);
                 loyaltyActivity.redeemDialog.show(loyaltyActivity.getSupportFragmentManager(), RedeemLoyaltyDialogFragment.class.toString());
             } else {
                 // The "(x)" placeholder in the message is replaced with the translated lower-case
                 // currency code. DialogButtonListener code 1 only dismisses the alert.
                 loyaltyActivity.showAlertDialog("", AppCache.getInstance().translateOrDefault("not_enough_balance_amount_message", "Please make sure you have at least 1 (x) to redeem").replace("(x)", AppCache.getInstance().translate(AppCache.getInstance().getConcept().getCurrencyCode().toLowerCase())), AppCache.getInstance().translate("ok"), new DialogButtonListener(loyaltyActivity, 1));
             }

             return;
         }
      }
   }


}
