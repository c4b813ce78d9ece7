package offers

import com.ixravel.base.BaseActivity

/**
 * Shows the messages a checkout answered with (CheckoutErrorCallback collects them and the cart's
 * showOffers hands them here) in one alert, one message a line. The cart passes type 1, its only
 * kind.
 */
class OffersAction(private val messages: List<String>?, private val type: Int) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        // A null list becomes an empty message instead of throwing, and type does not affect the
        // alert.
        activity.showAlertDialog("", messages.orEmpty().joinToString("\n"))
    }
}
