/*
 * Callbacks through which the presenter and its callbacks drive the loyalty screen: errors,
 * loyalty data with the customer's name, transaction lists and tier progress.
 */
package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;

import app.ui.BaseView;

public interface LoyaltyView extends BaseView {

    void showLoading();
    void showError(String error);
    void showMessage(String message);
    void showTransactions(ArrayList transactions, boolean showLoading);
    void showRedemption(LoyaltyPointsPosRedemption redemption);
    void onLoyaltyChanged(Loyalty loyalty, String name);
    /**
     * LoyaltyCallbacks passes the tier, the current balance, the points still needed and the
     * tier's start point, in that order.
     */
    void showTierProgress(Tier tier, int points, int pointsTologo, int nextTierPoint);
}
