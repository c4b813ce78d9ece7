/*
 * Dispatches one of several OrderFragment callbacks chosen by the kind passed at construction;
 * each casts its untyped argument to BaseActivity. Kind 0 builds a Firebase Analytics "refund"
 * event from the checkout presenter's cart items and the fragment total. Kind 1 posts a
 * DelayedTask onto the UI thread. Kinds 2 to 4 recolour the fragment's cyriTix view red, amber or
 * green, and any other kind falls back to red. Every branch reads the shared fragment, so its
 * presenter and binding must be ready before invoke runs.
 */
package app.actions

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import kotlin.jvm.internal.Lambda
import app.order.CheckoutPresenter
import app.data.AppCache
import app.data.AppHelper
import tasks.DelayedTask

class OrderActionHandler(
    @JvmField val fragment: OrderFragment,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any, Unit> {

    // kind selects which of the merged fragment callbacks runs
    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                val activity = obj as BaseActivity
                // Throws ClassCastException if ordersPresenter is not a CheckoutPresenter, and
                // this happens before any bundle is built, so no event is logged in that case.
                val orderItems = (fragment.ordersPresenter as CheckoutPresenter).cartItems
                val total = fragment.total
                val items = ArrayList<Bundle>()
                // Each cart item becomes its own Bundle holding its id, its name in the stored
                // language, its price and its quantity; an empty cart still logs the event with an
                // empty items list.
                for (item: MenuItem in orderItems) {
                    val itemBundle = Bundle()
                    itemBundle.putString("item_id", item.getId())
                    itemBundle.putString("item_name", item.getName(AppHelper.getInstance().getStoredLanguageTag()))
                    itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, item.getAttributes().getPrice())
                    // The quantity is widened with toLong so it is stored through putLong.
                    itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, item.getAttributes().getQuantity().toLong())
                    items.add(itemBundle)
                }
                val eventBundle = Bundle()
                eventBundle.putString(FirebaseAnalytics.Param.CURRENCY, AppCache.getInstance().getConcept().currencyCode)
                // VALUE is the fragment total, not a sum worked out here from the item prices, and
                // it is tagged with the currency of the cached concept.
                eventBundle.putDouble(FirebaseAnalytics.Param.VALUE, total)
                eventBundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items)
                val analytics = FirebaseAnalytics.getInstance(activity)
                analytics.logEvent("refund", eventBundle)
            }
            1 -> {
                val activity = obj as BaseActivity
                // The activity and the fragment are handed to DelayedTask together with 20, and
                // the task is run on the UI thread.
                activity.runOnUiThread(DelayedTask(20, activity, fragment))
            }
            2 -> {
                val activity = obj as BaseActivity
                fragment.binding.cyriTix.setTextColor(ContextCompat.getColor(activity, R.color.red))
                fragment.binding.cyriTix.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_countdown_timer_red))
            }
            3 -> {
                val activity = obj as BaseActivity
                fragment.binding.cyriTix.setTextColor(ContextCompat.getColor(activity, R.color.amber))
                fragment.binding.cyriTix.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_countdown_timer_amber))
            }
            4 -> {
                val activity = obj as BaseActivity
                fragment.binding.cyriTix.setTextColor(ContextCompat.getColor(activity, R.color.green))
                fragment.binding.cyriTix.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_countdown_timer_green))
            }
            else -> {
                // Any kind outside 0 to 4 gets the same red text and background as kind 2, so an
                // unexpected kind still styles the view.
                val activity = obj as BaseActivity
                fragment.binding.cyriTix.setTextColor(ContextCompat.getColor(activity, R.color.red))
                fragment.binding.cyriTix.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_countdown_timer_red))
            }
        }
    }
}
