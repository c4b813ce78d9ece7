package upsell;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.upsell.UpsellPresenter;

import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;

/**
 * Answer to the cart check sent after upsell items were added while a campaign promo is applied.
 * When the cart no longer qualifies, the campaign is taken off the cart; either way the screen
 * moves on.
 */
public final class UpsellOrderCallback implements ApiCallback {

    public final UpsellPresenter presenter;
    public final Campaign campaign;

    public UpsellOrderCallback(UpsellPresenter presenter, Campaign campaign) {
        this.presenter = presenter;
        this.campaign = campaign;
    }

    @Override
    public void onError(Object error) {
        // An error also takes the campaign off before the screen moves on.
        ErrorLogger.log(error);
        removeCampaign();
        presenter.view.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object result) {
        // A success body can still carry an "error"; only a non-null one removes the campaign, and
        // a result that is not a JSONObject keeps it.
        if (result instanceof JSONObject && ((JSONObject) result).has("error") && !((JSONObject) result).isNull("error")) {
            removeCampaign();
        }
        presenter.view.hideLoadingDialog();
    }

    private void removeCampaign() {
        // Identity check: only clears when the cached promo is still this campaign, so a promo
        // chosen since is left alone.
        if (AppCache.getInstance().getCampaignPromo() == campaign) {
            AppCache.getInstance().setCampaignPromo(null);
            AppCache.getInstance().setCampaignPromotion(null);
        }
    }
}
