/*
 * Handles clicks on the loyalty QR screen, picked by mode. Mode 0 goes back. Any other mode shows
 * a loading dialog and redeems the activity's pointsToRedeem through its LoyaltyPresenter.
 */
package app.loyalty;

import android.view.View;

import com.ixravel.loyalty.LoyaltyQrActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyQrClickListener implements View.OnClickListener {

    public final LoyaltyQrActivity activity;
    public final int mode;

    public LoyaltyQrClickListener(LoyaltyQrActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch ( mode ) {

        case 0:
          {
              int i = LoyaltyQrActivity.classMarker;
              Intrinsics.checkNotNullParameter(activity, "this$0");
              activity.onBackPressed();
              break;
          }
        default:
          int i = LoyaltyQrActivity.classMarker;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // When pointsToRedeem is zero, no loading dialog appears and no request is sent.
          if ( activity.pointsToRedeem != 0 ) {
              activity.showLoadingDialog();
              LoyaltyPresenterView loyaltyPresenter = activity.loyaltyPresenter;
              // An unset presenter throws an uninitialized-property exception instead of
              // redeeming.
              if ( loyaltyPresenter == null ) {
                  Intrinsics.throwUninitializedPropertyAccessException("loyaltyPresenter");
                  throw null;
              }
              ( (LoyaltyPresenter) loyaltyPresenter ).redeemPoints(activity.pointsToRedeem);
          }
          break;
        }
    }
}
