package app.promotions

import app.data.AppCache
import com.ixravel.base.BaseActivity
import com.ixravel.promotions.views.PromotionFragment

/**
 * Run on the offer screen's activity when an offer can't be availed as it stands. Kind 1 (a coupon
 * code is already applied): a coupon and a campaign cannot both apply, so the user is told to remove
 * the coupon first, as the cart does.
 */
class OfferAction(val fragment: PromotionFragment, val kind: Int) : (BaseActivity) -> Unit {

    /**
     * fragment and kind are not read: every call shows the same remove-coupon alert.
     */
    override fun invoke(activity: BaseActivity) {
        // Empty title. The message is looked up by key, with English text as the fallback.
        activity.showAlertDialog(
            "",
            AppCache.getInstance().translateOrDefault("remove_coupon_message", "Please remove coupon code first before applying another promo.")
        )
    }
}
