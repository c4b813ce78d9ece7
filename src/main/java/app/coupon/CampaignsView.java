/*
 * View contract for showing campaigns, success or failure messages, and a promotion being applied.
 */
package app.coupon;

import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

import app.ui.BaseView;

public interface CampaignsView extends BaseView {
    void showCampaigns(ArrayList<Campaign> campaigns);

    void showMessage(String message, boolean isSuccess);
    void onPromotionApplied();
}
