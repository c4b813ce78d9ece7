package app.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import adapters.CampaignAdapter
import app.data.AppCache
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign

/**
 * Fragment result listener that keeps the fragment it was registered on ([owner]) and the value it
 * was registered for ([value]); [kind] names the registering screen (3: the promotions list, for the
 * campaign it opened: its "redeem_promo" result claims the campaign, its "remove_promo" drops the applied one).
 */
class CapturingLambda(val kind: Int, val owner: Any?, val value: Any?) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The listener answers once: the opened campaign's screen has closed, so it is removed.
        (owner as Fragment).clearFragmentResultListener(requestKey)
        // Both checks need kind 3, because only for that kind is owner a PromotionsFragment and
        // value a Campaign. Any other action does nothing beyond clearing the listener.
        if (kind == 3 && bundle.getString("action") == "redeem_promo") CampaignAdapter.claim(owner as PromotionsFragment, value as Campaign)
        // Both the promo and the promotion are cleared, so neither stays applied alone.
        if (kind == 3 && bundle.getString("action") == "remove_promo") AppCache.getInstance().run { setCampaignPromo(null); setCampaignPromotion(null) }
    }
}
